package com.raltevo.android.vhbuildertools.config

/** The app's build-type constants, [com.raltevo.android.vhbuildertools.environment.BuildConfig], under the name some callers use. */
typealias BuildConfig = com.raltevo.android.vhbuildertools.environment.BuildConfig
