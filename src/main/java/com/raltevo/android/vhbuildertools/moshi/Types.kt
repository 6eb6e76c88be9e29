package com.raltevo.android.vhbuildertools.moshi

typealias JsonWriter = com.raltevo.android.vhbuildertools.rp.JsonWriter

/** `JsonReader.Options`, imported by this short name. */
typealias Options = JsonReader.Options
