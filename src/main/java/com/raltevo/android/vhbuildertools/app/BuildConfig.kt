package com.raltevo.android.vhbuildertools.app

/** The build's flags, under the name the web view launcher imports them by. */
typealias BuildConfig = com.raltevo.android.vhbuildertools.environment.BuildConfig
