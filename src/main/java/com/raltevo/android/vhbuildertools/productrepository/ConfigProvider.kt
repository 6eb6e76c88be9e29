package com.raltevo.android.vhbuildertools.productrepository

/** The app's Remote Config ([RemoteConfigStore.config]) under the name the parcel-shop service uses. */
typealias ConfigProvider = RemoteConfigStore
