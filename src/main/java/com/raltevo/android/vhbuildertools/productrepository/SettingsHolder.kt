package com.raltevo.android.vhbuildertools.productrepository

/** The app's Remote Config ([RemoteConfigStore.settings]) under the name the auth interceptor uses. */
typealias SettingsHolder = RemoteConfigStore
