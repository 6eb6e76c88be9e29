package com.raltevo.android.vhbuildertools.encoding

import java.nio.charset.Charset

/** Decodes Base64 text, as a JWT's segments carry it (URL-safe alphabet, padding optional). */
object Base64Decoder {
    /** The decoded bytes, or null when [value] is not Base64. */
    @JvmStatic
    fun decode(value: String): DecodedBytes? {
        val urlSafe = value.trim().replace('+', '-').replace('/', '_').trimEnd('=')
        return try {
            DecodedBytes(java.util.Base64.getUrlDecoder().decode(urlSafe))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

/** Bytes decoded by [Base64Decoder]. */
class DecodedBytes(val bytes: ByteArray) {
    fun asString(charset: Charset): String = String(bytes, charset)
}
