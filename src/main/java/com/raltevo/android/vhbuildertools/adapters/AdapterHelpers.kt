package com.raltevo.android.vhbuildertools.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The generated JSON adapters' helpers (R8 outlined them) under the name the credit-check adapters
 * call them by: the adapter lookup of a property (`moshi.adapter(type, emptySet(), fieldName)`,
 * null-checked with [label]) and the adapter's `toString` text.
 */
object AdapterHelpers {

    /** The adapter of [type] for the property [fieldName]. */
    @JvmStatic
    fun <T> adapterOf(moshi: Moshi, type: Type?, fieldName: String, label: String): JsonAdapter<T> {
        val adapter: JsonAdapter<T>? = moshi.adapter(checkNotNull(type) { label }, emptySet(), fieldName)
        return checkNotNull(adapter) { label }
    }

    /** [text] built in a buffer of [capacity], as the adapter's `toString` writes it. */
    @JvmStatic
    fun stringOf(capacity: Int, text: String, label: String): String =
        checkNotNull(StringBuilder(capacity).append(text).toString()) { label }
}
