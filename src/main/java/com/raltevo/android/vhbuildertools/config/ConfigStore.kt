package com.raltevo.android.vhbuildertools.config

/** The app's Remote Config values ([com.raltevo.android.vhbuildertools.productrepository.RemoteConfig]) under the name the home feed reads them by. */
typealias ConfigStore = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
