package com.raltevo.android.vhbuildertools.buildinfo

/** The app's build-type constants, [com.raltevo.android.vhbuildertools.environment.BuildConfig], under the name the shop screen uses. */
typealias BuildConfig = com.raltevo.android.vhbuildertools.environment.BuildConfig
