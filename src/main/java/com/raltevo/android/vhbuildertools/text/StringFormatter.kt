package com.raltevo.android.vhbuildertools.text

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.b0
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * R8's merge of small helpers the generated JSON adapters call: the adapter lookup of a property
 * (`moshi.adapter(type, emptySet(), fieldName)`, null-checked with the label `"adapter(...)"`) and the
 * `toString` of an adapter (`StringBuilder(capacity).append(text).toString()`, null-checked with
 * `"toString(...)"`). The lookups hand the adapter out under the obfuscated adapter type [b0], which
 * is also a `moshi.JsonAdapter`; the adapter's type argument is the one the caller declares (a
 * nullable `String?` adapter is looked up by `String::class.java`, as in the generated code).
 * `v7.StringFormatter`, `util.StringFormatter` and `SizeColourState.HashUtils` are this object.
 */
object StringFormatter {

    /** The adapter of [type] for the property [fieldName]. */
    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: Class<out T>?, fieldName: String, label: String): b0<T> =
        lookup(moshi, type, fieldName, label)

    /** The adapter of the parameterized [type] (a `List<...>` property) for the property [fieldName]. */
    @JvmStatic
    fun <T> adapter(moshi: Moshi, type: ParameterizedType, fieldName: String, label: String): b0<T> =
        lookup(moshi, type, fieldName, label)

    /** The adapter of [type] for the property [fieldName]. */
    @JvmStatic
    fun <T> adapterOf(moshi: Moshi, type: Class<out T>?, fieldName: String, label: String): b0<T> =
        lookup(moshi, type, fieldName, label)

    /** The adapter of [type] for the property [fieldName]. */
    @JvmStatic
    fun <T> createAdapter(moshi: Moshi, type: Class<out T>?, fieldName: String, label: String): b0<T> =
        lookup(moshi, type, fieldName, label)

    /** The adapter of [type] for the property [fieldName]. */
    @JvmStatic
    fun <T> lookupAdapter(moshi: Moshi, type: Class<out T>?, fieldName: String, label: String): b0<T> =
        lookup(moshi, type, fieldName, label)

    /** [text] built in a builder of [capacity] characters. */
    @JvmStatic
    fun format(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    /** [text] built in a builder of [capacity] characters. */
    @JvmStatic
    fun builtString(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    /** [text] built in a builder of [capacity] characters. */
    @JvmStatic
    fun describe(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    /** [text] built in a builder of [capacity] characters. */
    @JvmStatic
    fun formatString(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    /** [text] built in a builder of [capacity] characters. */
    @JvmStatic
    fun buildString(capacity: Int, text: String, label: String): String = build(capacity, text, label)

    private fun <T> lookup(moshi: Moshi, type: Type?, fieldName: String, label: String): b0<T> {
        val adapter = moshi.c<T>(requireNotNull(type) { label }, emptySet(), fieldName)
        return checkNotNull(adapter) { label }
    }

    private fun build(capacity: Int, text: String, label: String): String {
        val built: String? = StringBuilder(capacity).append(text).toString()
        return checkNotNull(built) { label }
    }
}
