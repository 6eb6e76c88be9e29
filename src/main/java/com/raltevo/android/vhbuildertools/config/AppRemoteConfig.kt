package com.raltevo.android.vhbuildertools.config

/** The app's Remote Config values ([com.raltevo.android.vhbuildertools.productrepository.RemoteConfig]) under the name the bag page uses. */
typealias AppRemoteConfig = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
