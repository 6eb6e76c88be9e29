package com.raltevo.android.vhbuildertools.v7

import androidx.compose.material.primarySurface
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.b0
/**
 * An R8-merged class of small static helpers (see libmap: `v7.a`). The members here are the ones
 * the app's generated JSON adapters and string code call: [f] the adapter lookup of a property,
 * [g] a message with a number appended.
 */
object a {

    /** The adapter of [type] for the property [fieldName] (`moshi.adapter(type, emptySet(), fieldName)`), null-checked with [label]. */
    @JvmStatic
    fun <T> f(moshi: Moshi, type: Class<out T>?, fieldName: String, label: String): b0<T> =
        com.raltevo.android.vhbuildertools.text.StringFormatter.adapter(moshi, type, fieldName, label)

    /** [prefix] followed by [value], as `StringBuilder(prefix).append(value).toString()`. */
    @JvmStatic
    fun g(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

    /** `MaterialTheme.colors.primarySurface` (the top bar's default background), colour packed, read at [composer]. */
    @JvmStatic
    fun d(theme: com.raltevo.android.vhbuildertools.a1.e7, composer: com.raltevo.android.vhbuildertools.j1.p): Long =
        com.raltevo.android.vhbuildertools.b2.c0.pack(theme.a(composer).real.primarySurface)
}
