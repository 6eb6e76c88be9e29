package com.raltevo.android.vhbuildertools.fu

/** Okio's `ByteString.Companion` under its obfuscated name (`a` decodeBase64). */
object o {
    /** The bytes [base64] encodes, or null if it is not Base64. */
    @JvmStatic
    fun a(base64: String): ByteString? = with(okio.ByteString) { base64.decodeBase64() }?.let(::ByteString)
}

/** Okio's `ByteString` as the obfuscated code reads it (`s` string(charset)). */
class ByteString(val delegate: okio.ByteString) {
    fun s(charset: java.nio.charset.Charset): String = delegate.string(charset)

    override fun toString(): String = delegate.toString()
}
