package com.raltevo.android.vhbuildertools.sharedprefs

/** The app's saved-values store under the name the preferences repository takes it by. */
typealias SharedPrefService = com.raltevo.android.vhbuildertools.storage.TokenStorage
