package com.raltevo.android.vhbuildertools.appstate

/**
 * The app's remote config (productrepository.RemoteConfig, also named productrepository's
 * AppContextHolder), under the name the start screen uses for its `remoteStatus`.
 */
typealias AppContextHolder = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
