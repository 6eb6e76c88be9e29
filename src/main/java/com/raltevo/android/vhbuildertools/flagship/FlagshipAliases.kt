package com.raltevo.android.vhbuildertools.flagship

/** The A/B testing service under the name the sign-in code casts it to. */
typealias FlagshipAnalyticsDispatcher = FlagshipFlagsManager

/** The A/B testing service under the name the consent screen casts it to. */
typealias AbTestingServiceImpl = FlagshipFlagsManager
