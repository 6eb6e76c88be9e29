package com.raltevo.android.vhbuildertools.moshi

/**
 * Moshi's `JsonAdapter` under this package's names: `rp.JsonAdapter` read through this package's
 * [JsonReader]. What [Moshi.adapter] returns.
 */
abstract class JsonAdapter<T> : com.raltevo.android.vhbuildertools.rp.JsonAdapter<T>() {

    abstract fun fromJson(reader: JsonReader): T?

    final override fun fromJson(reader: com.raltevo.android.vhbuildertools.rp.JsonReader): T? =
        fromJson(reader as? JsonReader ?: JsonReader(reader.delegate))

    companion object {
        /** [adapter] seen through the copied names; a copied adapter is returned as it is. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(adapter: com.squareup.moshi.JsonAdapter<T>): JsonAdapter<T> =
            adapter as? JsonAdapter<T> ?: Forwarding(adapter)
    }

    /** Forwards to a real adapter, handing it the real reader and writer. */
    private class Forwarding<T>(private val adapter: com.squareup.moshi.JsonAdapter<T>) :
        JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? = adapter.fromJson(reader.delegate)

        override fun toJson(writer: JsonWriter, value: T?) = adapter.toJson(writer.delegate, value)

        override fun toString(): String = adapter.toString()
    }
}
