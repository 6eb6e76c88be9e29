package com.raltevo.android.vhbuildertools.appconfig

/** The visitor-id lookup under the package the bag's cached lookup names. */
typealias AppConfigProvider = com.raltevo.android.vhbuildertools.config.AppConfigProvider
