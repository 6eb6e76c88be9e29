package com.raltevo.android.vhbuildertools.rp

/**
 * Moshi's `JsonReader` under its copied names (also `g0`, and `moshi.JsonReader` extends it). The
 * real reader's constructor is closed to other packages, so this wraps one and forwards each call;
 * [delegate] is the real reader.
 *
 * The one-letter members are the same calls under the names the obfuscated adapters use:
 * `b` beginObject, `e` endObject, `i` hasNext, `V` selectName, `g0` skipName, `l0` skipValue.
 */
open class JsonReader(val delegate: com.squareup.moshi.JsonReader) {

    /** The kinds of token [peek] reports, mirrored from Moshi's `JsonReader.Token`. */
    enum class Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL,
        END_DOCUMENT
    }

    /** Moshi's `JsonReader.Options`: names prepared once for [selectName]. */
    open class Options(val delegate: com.squareup.moshi.JsonReader.Options) {
        companion object {
            @JvmStatic
            fun of(vararg strings: String): Options =
                Options(com.squareup.moshi.JsonReader.Options.of(*strings))

            /** [of] under its obfuscated name (`e0.a`). */
            @JvmStatic
            fun a(vararg strings: String): Options = of(*strings)
        }
    }

    fun beginObject() = delegate.beginObject()

    fun endObject() = delegate.endObject()

    fun hasNext(): Boolean = delegate.hasNext()

    fun selectName(options: Options): Int = delegate.selectName(options.delegate)

    fun skipName() = delegate.skipName()

    fun skipValue() = delegate.skipValue()

    fun peek(): Token = Token.valueOf(delegate.peek().name)

    fun nextString(): String = delegate.nextString()

    fun nextBoolean(): Boolean = delegate.nextBoolean()

    fun b() = beginObject()

    fun e() = endObject()

    fun i(): Boolean = hasNext()

    fun V(options: Options): Int = selectName(options)

    fun g0() = skipName()

    fun l0() = skipValue()

    override fun toString(): String = delegate.toString()
}
