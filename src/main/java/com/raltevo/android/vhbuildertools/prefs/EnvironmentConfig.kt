package com.raltevo.android.vhbuildertools.prefs

/** An [Environment] as the debug screen's dropdown lists it. */
typealias EnvironmentConfig = Environment
