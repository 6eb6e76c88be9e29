package com.raltevo.android.vhbuildertools.moshiinternal

/** Moshi's internal `Util` under this package's name; see `sp.Util`. */
typealias Util = com.raltevo.android.vhbuildertools.sp.Util
