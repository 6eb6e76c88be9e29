package com.raltevo.android.vhbuildertools.rp

/** Moshi's adapter-method annotations under their copied names. */
typealias FromJson = com.squareup.moshi.FromJson

typealias ToJson = com.squareup.moshi.ToJson
