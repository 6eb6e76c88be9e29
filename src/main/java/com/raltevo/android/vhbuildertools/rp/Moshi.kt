package com.raltevo.android.vhbuildertools.rp

/** Moshi under the real names this package also uses; see the `moshi` package. */
typealias Moshi = com.raltevo.android.vhbuildertools.moshi.Moshi

/** Moshi under the name the token code uses. */
typealias JsonMapper = com.raltevo.android.vhbuildertools.moshi.Moshi

/** Moshi's builder under the name the token code uses. */
typealias JsonConfig = com.raltevo.android.vhbuildertools.moshi.Moshi.Builder

/** A JSON writer over [sink], as Moshi's `JsonWriter.of`. */
fun JsonWriterAdapter(sink: okio.BufferedSink): JsonWriter = JsonWriter.of(sink)
