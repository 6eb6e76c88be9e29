package com.raltevo.android.vhbuildertools.remoteconfig

/** The app's Remote Config ([RemoteFlags]) under the name the ZaldeNex provider reads its flag through. */
typealias RemoteConfigProvider = RemoteFlags
