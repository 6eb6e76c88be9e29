package com.raltevo.android.vhbuildertools.moshi

import com.raltevo.android.vhbuildertools.rp.b0
import java.lang.reflect.Type

/**
 * Moshi under its copied names (also `rp.b1`, `rp.Moshi`, `rp.JsonMapper`, `json.JsonMapper`).
 * It wraps a real [com.squareup.moshi.Moshi] ([delegate]), which does all the work; the adapters it
 * hands out are the real ones seen through [JsonAdapter] (or [b0] for the obfuscated names).
 *
 * Every instance built here can also create the app's generated adapters, whose constructors take
 * this class rather than the real Moshi (see [Builder]).
 */
class Moshi(val delegate: com.squareup.moshi.Moshi) {

    /** Builds [builder], as `Moshi(builder)` does in the real library. */
    constructor(builder: Builder) : this(builder.buildReal())

    fun <T> adapter(type: Type): JsonAdapter<T> = JsonAdapter.of(delegate.adapter(type))

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = JsonAdapter.of(delegate.adapter(type))

    fun <T> adapter(type: Type, annotations: Set<Annotation>): JsonAdapter<T> =
        JsonAdapter.of(delegate.adapter(type, annotations))

    fun <T> adapter(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
        JsonAdapter.of(delegate.adapter(type, annotations, fieldName))

    /** [adapter] for a class, under the name `json.JsonMapper` callers use. */
    fun <T> forType(type: Class<T>): JsonAdapter<T> = adapter(type)

    /** [adapter] for a class under its obfuscated name. */
    fun <T> a(type: Class<T>): b0<T> = b0.of(delegate.adapter(type))

    /**
     * [adapter] with annotations and field name under its obfuscated name. Its callers read values
     * of a runtime [type] (a parsed remote-config value), so the adapter is untyped.
     */
    fun c(type: Type, annotations: Set<Annotation>, fieldName: String?): b0<Any?> =
        b0.of(delegate.adapter(type, annotations, fieldName))

    fun newBuilder(): Builder = Builder(delegate.newBuilder())

    override fun toString(): String = delegate.toString()

    /**
     * Moshi's builder under its copied names (also `rp.y0`, `rp.JsonConfig`, `json.JsonConfig`).
     * `a` is `add`.
     */
    class Builder internal constructor(val delegate: com.squareup.moshi.Moshi.Builder) {

        constructor() : this(com.squareup.moshi.Moshi.Builder())

        init {
            // After the caller's adapters and before Moshi's own, like Moshi's lookup of
            // generated adapters.
            delegate.addLast(CopiedGeneratedAdapters)
        }

        /**
         * Adds a factory, or an object with `@FromJson`/`@ToJson` methods. Methods that take the
         * copied reader or writer are served by [CopiedAdapterMethods]; others go to Moshi as they
         * are.
         */
        fun add(adapter: Any): Builder = apply {
            when {
                adapter is com.squareup.moshi.JsonAdapter.Factory -> delegate.add(adapter)
                CopiedAdapterMethods.usesCopiedTypes(adapter) ->
                    delegate.add(CopiedAdapterMethods(adapter))
                else -> delegate.add(adapter)
            }
        }

        fun <T> add(type: Type, jsonAdapter: com.squareup.moshi.JsonAdapter<T>): Builder =
            apply { delegate.add(type, jsonAdapter) }

        fun a(adapter: Any): Builder = add(adapter)

        fun build(): Moshi = Moshi(buildReal())

        internal fun buildReal(): com.squareup.moshi.Moshi = delegate.build()
    }
}
