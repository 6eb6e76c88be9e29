package com.raltevo.android.vhbuildertools.productrepository

/** The app's [RemoteConfig], under the name some screens use (`AppContextHolder.remoteConfig`, `AppContextHolder.context`). */
typealias AppContextHolder = RemoteConfig
