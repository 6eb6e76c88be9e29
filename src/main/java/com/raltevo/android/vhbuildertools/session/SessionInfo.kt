package com.raltevo.android.vhbuildertools.session

/**
 * The site settings ([com.raltevo.android.vhbuildertools.locale.CountryConfig]) under the name the
 * order confirmation page imports: it passes SessionInfo.getSessionId() as the purchase event's
 * currency argument.
 */
typealias SessionInfo = com.raltevo.android.vhbuildertools.locale.CountryConfig
