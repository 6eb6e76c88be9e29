package com.raltevo.android.vhbuildertools.moshi

/** Moshi's annotations, `Types` and `JsonWriter` under this package's names. */
typealias Json = com.squareup.moshi.Json

typealias JsonClass = com.squareup.moshi.JsonClass

typealias Types = com.squareup.moshi.Types

typealias JsonWriter = com.raltevo.android.vhbuildertools.rp.JsonWriter

/** `JsonReader.Options`, imported by this short name. */
typealias Options = JsonReader.Options
