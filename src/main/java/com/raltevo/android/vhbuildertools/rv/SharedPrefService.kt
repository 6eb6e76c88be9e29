package com.raltevo.android.vhbuildertools.rv

/** The app's saved-values store under its shrunk package's names. */
typealias TokenStorage = com.raltevo.android.vhbuildertools.storage.TokenStorage

/** [TokenStorage]. */
typealias SharedPrefService = com.raltevo.android.vhbuildertools.storage.TokenStorage

/** The shared-preferences [TokenStorage]. */
typealias SharedPrefServiceImpl = com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl
