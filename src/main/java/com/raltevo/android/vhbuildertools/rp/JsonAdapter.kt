package com.raltevo.android.vhbuildertools.rp

/**
 * Moshi's `JsonAdapter` for adapters written against the copied [JsonReader] and [JsonWriter].
 * It is a real Moshi adapter: the real `fromJson`/`toJson` wrap the real reader or writer and call
 * the overloads below, which subclasses implement. `moshi.JsonAdapter` and [b0] extend it.
 */
abstract class JsonAdapter<T> : com.squareup.moshi.JsonAdapter<T>() {

    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value: T?)

    final override fun fromJson(reader: com.squareup.moshi.JsonReader): T? =
        fromJson(JsonReader(reader))

    final override fun toJson(writer: com.squareup.moshi.JsonWriter, value: T?) =
        toJson(JsonWriter(writer), value)
}
