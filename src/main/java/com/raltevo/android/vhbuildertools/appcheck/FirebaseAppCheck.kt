package com.raltevo.android.vhbuildertools.appcheck

/** The renamed FirebaseAppCheck; the same class as `zj.d`. */
typealias FirebaseAppCheck = com.raltevo.android.vhbuildertools.zj.d
