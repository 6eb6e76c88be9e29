package com.raltevo.android.vhbuildertools.rp

/**
 * Moshi's `JsonAdapter` under its obfuscated names: `a` fromJson(reader), `e` toJson(writer,
 * value), `b` fromJson(String). Obfuscated generated adapters implement `a` and `e`; it is a real
 * Moshi adapter through [JsonAdapter], and a `moshi.JsonAdapter` too, so that the adapters the app's
 * merged lookup helpers hand out (`text.StringFormatter.adapter`) serve callers under either name.
 */
abstract class b0<T> : com.raltevo.android.vhbuildertools.moshi.JsonAdapter<T>() {

    abstract fun a(reader: JsonReader): T?

    abstract fun e(writer: JsonWriter, value: T?)

    final override fun fromJson(reader: com.raltevo.android.vhbuildertools.moshi.JsonReader): T? = a(reader)

    final override fun toJson(writer: JsonWriter, value: T?) = e(writer, value)

    /** Reads one value from [json]. */
    fun b(json: String): T? = fromJson(json)

    companion object {
        /** [adapter] under the obfuscated names; an obfuscated adapter is returned as it is. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(adapter: com.squareup.moshi.JsonAdapter<T>): b0<T> =
            adapter as? b0<T> ?: object : b0<T>() {
                override fun a(reader: JsonReader): T? = adapter.fromJson(reader.delegate)

                override fun e(writer: JsonWriter, value: T?) = adapter.toJson(writer.delegate, value)

                override fun toString(): String = adapter.toString()
            }
    }
}
