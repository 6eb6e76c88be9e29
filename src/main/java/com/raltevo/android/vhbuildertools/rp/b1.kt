package com.raltevo.android.vhbuildertools.rp

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/*
 * Moshi under its obfuscated names. The classes are the copied ones ([JsonReader], [JsonWriter],
 * `moshi.Moshi`), which carry both the real and the obfuscated member names.
 */

/** JsonUtf8Writer: a JSON writer over [sink]. */
fun j0(sink: okio.BufferedSink): JsonWriter = JsonWriter.of(sink)

/** JsonUtf8Writer over the copied buffer. */
fun j0(buffer: com.raltevo.android.vhbuildertools.fu.l): JsonWriter = JsonWriter.of(buffer.delegate)

/** Types (`d` newParameterizedType). */
object t1 {
    @JvmStatic
    fun d(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)
}
