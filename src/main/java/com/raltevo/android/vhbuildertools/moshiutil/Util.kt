package com.raltevo.android.vhbuildertools.moshiutil

/** Moshi's internal `Util` under this package's name; see `sp.Util`. */
typealias Util = com.raltevo.android.vhbuildertools.sp.Util
