package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.prefs.EnvironmentConfig

/** The environments the debug screen's dropdown offers, in declaration order. */
val environments: List<EnvironmentConfig> = EnvironmentConfig.entries
