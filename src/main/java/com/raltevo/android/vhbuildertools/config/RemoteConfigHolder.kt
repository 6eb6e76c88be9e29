package com.raltevo.android.vhbuildertools.config

/** The app's remote config, under the name the checkout's delivery page uses. */
typealias RemoteConfigHolder = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
