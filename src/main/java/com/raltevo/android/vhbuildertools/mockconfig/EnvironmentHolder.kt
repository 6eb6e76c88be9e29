package com.raltevo.android.vhbuildertools.mockconfig

/** The app's environment holder under the name the mock credit details read it by. */
typealias EnvironmentHolder = com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
