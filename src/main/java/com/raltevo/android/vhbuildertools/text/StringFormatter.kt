package com.raltevo.android.vhbuildertools.text

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sizeguide.MeasurementValue
import com.raltevo.android.vhbuildertools.sizeguide.TextValue
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * R8's merge of small helpers the generated JSON adapters call: the adapter lookup of a property
 * (`moshi.adapter(type, emptySet(), fieldName)`, null-checked with the label `"adapter(...)"`) and the
 * `toString` of an adapter (`StringBuilder(capacity).append(text).toString()`, null-checked with
 * `"toString(...)"`). The lookups hand the adapter out under the obfuscated adapter type [b0], which
 * is also a `moshi.JsonAdapter`; the adapter's type argument is the one the caller declares (a
 * nullable `String?` adapter is looked up by `String::class.java`, as in the generated code).
 * The other members are further outlined helpers: string joins the way a `StringBuilder` writes
 * them, and Remote Config flag reads.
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

    /** [parts] written one after another, as a `StringBuilder` appends them (null as "null"). */
    @JvmStatic
    fun concat(vararg parts: String?): String = buildString { parts.forEach { append(it) } }

    /** An image-service URL of a size: [prefix], [width], [separator], [height]. */
    @JvmStatic
    fun concat(width: Int, height: Int, prefix: String, separator: String): String =
        StringBuilder(prefix).append(width).append(separator).append(height).toString()

    /** [first] followed by [second] (null as "null"). */
    @JvmStatic
    fun format(first: String?, second: String?): String = concat(first, second)

    /** [first], [separator], [second] in a row (null as "null"). */
    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String = concat(first, separator, second)

    /** [first], [separator], [second] in a row (null as "null"). */
    @JvmStatic
    fun joinParts(first: String?, separator: String, second: String?): String = concat(first, separator, second)

    /** [routeName] followed by its argument placeholders [arguments]. */
    @JvmStatic
    fun withArgs(routeName: String, arguments: String): String = concat(routeName, arguments)

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun withFallback(prefix: String, text: String): String = concat(prefix, text)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun prefixed(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

    /** A builder that starts with [prefix]. */
    @JvmStatic
    fun startBuilder(prefix: String): StringBuilder = StringBuilder(prefix)

    /** Appends [parts] to [builder], one after another (null as "null"). */
    @JvmStatic
    fun appendFields(builder: StringBuilder, vararg parts: String?): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }

    /** Whether the Remote Config flag [key] is on in [config]. */
    @JvmStatic
    fun isFlagEnabled(config: RemoteConfig, key: String): Boolean = config.isEnabled(key)

    /** Whether the Remote Config flag [key] is on in [config]. */
    @JvmStatic
    fun isFeatureEnabled(config: RemoteConfig, key: String): Boolean = config.isEnabled(key)

    /** Whether the Remote Config flag [key] is on in [config]. */
    @JvmStatic
    fun isFlagSet(config: RemoteConfig, key: String): Boolean = config.isEnabled(key)

    /**
     * A size-table value in [unit] (shown as [value], read out as [description]) of a row that also gives it in
     * [otherUnit] (the entry after this one).
     */
    @JvmStatic
    fun dualUnitEntry(
        value: String,
        description: String,
        unit: TextValue,
        otherUnit: String,
    ): Pair<TextValue, MeasurementValue> = singleUnitEntry(value, description, unit)

    /** A size-table value in [unit], shown as [value] and read out as [description]. */
    @JvmStatic
    fun singleUnitEntry(value: String, description: String, unit: TextValue): Pair<TextValue, MeasurementValue> =
        unit to MeasurementValue(value, description)

    /** The values of a size-table cell given in [unit] only. */
    @JvmStatic
    fun singleUnitMap(value: String, description: String, unit: TextValue): Map<TextValue, MeasurementValue> =
        mapOf(singleUnitEntry(value, description, unit))

    private fun <T> lookup(moshi: Moshi, type: Type?, fieldName: String, label: String): b0<T> {
        val adapter = moshi.delegate.adapter<T>(requireNotNull(type) { label }, emptySet(), fieldName)
        return b0.of(checkNotNull(adapter) { label })
    }

    private fun build(capacity: Int, text: String, label: String): String {
        val built: String? = StringBuilder(capacity).append(text).toString()
        return checkNotNull(built) { label }
    }
}
