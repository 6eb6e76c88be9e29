package com.raltevo.android.vhbuildertools.context

/** The app's Remote Config under the name the login screen uses (`AppContextHolder.context`); see [com.raltevo.android.vhbuildertools.productrepository.RemoteConfig]. */
typealias AppContextHolder = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
