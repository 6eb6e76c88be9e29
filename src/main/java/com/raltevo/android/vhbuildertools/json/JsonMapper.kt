package com.raltevo.android.vhbuildertools.json

/** Moshi under the names the JWT reader uses (`forType` = adapter); see the `moshi` package. */
typealias JsonMapper = com.raltevo.android.vhbuildertools.moshi.Moshi

typealias JsonConfig = com.raltevo.android.vhbuildertools.moshi.Moshi.Builder
