package com.raltevo.android.vhbuildertools.rp

/**
 * Moshi's `JsonWriter` under its copied names (also `l0`, `moshi.JsonWriter`). The real writer's
 * constructor is closed to other packages, so this wraps one and forwards each call; [delegate] is
 * the real writer.
 *
 * The one-letter members are the same calls under the names the obfuscated adapters use:
 * `b` beginObject, `h` endObject, `j` name.
 */
class JsonWriter(val delegate: com.squareup.moshi.JsonWriter) {

    fun beginObject(): JsonWriter = apply { delegate.beginObject() }

    fun endObject(): JsonWriter = apply { delegate.endObject() }

    fun name(name: String): JsonWriter = apply { delegate.name(name) }

    fun b(): JsonWriter = beginObject()

    fun h(): JsonWriter = endObject()

    fun j(name: String): JsonWriter = name(name)

    override fun toString(): String = delegate.toString()

    companion object {
        /** A writer that writes UTF-8 JSON into [sink], as Moshi's `JsonWriter.of`. */
        @JvmStatic
        fun of(sink: okio.BufferedSink): JsonWriter = JsonWriter(com.squareup.moshi.JsonWriter.of(sink))
    }
}
