package com.raltevo.android.vhbuildertools.rp

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/*
 * Moshi under its obfuscated names. The classes are the copied ones ([JsonReader], [JsonWriter],
 * `moshi.Moshi`), which carry both the real and the obfuscated member names.
 */

/** Moshi (`a` adapter(Class), `c` adapter(Type, annotations, fieldName)). */
typealias b1 = com.raltevo.android.vhbuildertools.moshi.Moshi

/** Moshi.Builder (`a` add). */
typealias y0 = com.raltevo.android.vhbuildertools.moshi.Moshi.Builder

/** JsonReader. */
typealias g0 = JsonReader

/** JsonWriter. */
typealias l0 = JsonWriter

/** JsonReader.Options (`e0.a` = Options.of). */
typealias e0 = JsonReader.Options

/** JsonUtf8Writer: a JSON writer over [sink]. */
fun j0(sink: okio.BufferedSink): l0 = l0.of(sink)

/** JsonUtf8Writer over the copied buffer. */
fun j0(buffer: com.raltevo.android.vhbuildertools.fu.l): l0 = l0.of(buffer.delegate)

/** Types (`d` newParameterizedType). */
object t1 {
    @JvmStatic
    fun d(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)
}
