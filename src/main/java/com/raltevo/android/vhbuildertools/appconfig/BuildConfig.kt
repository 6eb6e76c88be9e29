package com.raltevo.android.vhbuildertools.appconfig

/** The app's build constants ([com.raltevo.android.vhbuildertools.environment.BuildConfig]). */
typealias BuildConfig = com.raltevo.android.vhbuildertools.environment.BuildConfig
