/*
 * Percent-encodes URL paths and query parameter values, and decodes query components, working on
 * UTF-8 bytes so that a non-ASCII character becomes several escapes. The path encoder leaves
 * sub-delimiters, existing "%XX" escapes and, when asked, "/" alone, while the parameter encoder
 * leaves only letters, digits and "-._~". The decoder reads "+" as a space and gathers runs of
 * escapes into bytes before turning them into text. The object holds no state.
 */
package com.raltevo.android.vhbuildertools.urlencoding

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * Ktor's URL encoding helpers (io.ktor.http.CodecsKt) under their shrunk names: [g] encodeURLPath,
 * [f] encodeURLParameter, [e] decodeURLQueryComponent.
 */
object d {
    private const val UNRESERVED = "-._~"
    private const val PATH_EXTRA = ":@!$&'()*+,;="

    private fun isAlphaNumeric(c: Char) = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'

    private fun isHex(c: Char) = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'

    private fun appendEncoded(builder: StringBuilder, bytes: ByteArray) {
        for (byte in bytes) {
            // Masking with 0xFF turns a negative byte into its unsigned value, so the byte -1 is
            // written as "%FF" and never as a signed number.
            builder.append('%').append(String.format("%02X", byte.toInt() and 0xFF))
        }
    }

    /**
     * encodeURLPath: percent-encodes [path] for a URL path, keeping the characters a path allows,
     * "/" unless [encodeSlash], and escapes already in it.
     */
    @JvmStatic
    fun g(path: String, encodeSlash: Boolean): String {
        val builder = StringBuilder()
        var index = 0
        while (index < path.length) {
            val c = path[index]
            when {
                c == '/' && !encodeSlash -> builder.append(c)
                isAlphaNumeric(c) || c in UNRESERVED || c in PATH_EXTRA -> builder.append(c)
                // An escape that is already present is copied whole and skipped, so "%2F" stays
                // "%2F" and does not become "%252F".
                c == '%' && index + 2 < path.length && isHex(path[index + 1]) && isHex(path[index + 2]) -> {
                    builder.append(path, index, index + 3)
                    index += 3
                    continue
                }
                else -> {
                    // A surrogate pair is encoded as one code point, so an emoji gives its four
                    // UTF-8 bytes instead of two lone surrogates.
                    val end = if (Character.isHighSurrogate(c) && index + 1 < path.length) index + 2 else index + 1
                    appendEncoded(builder, path.substring(index, end).toByteArray(Charsets.UTF_8))
                    index = end
                    continue
                }
            }
            index++
        }
        return builder.toString()
    }

    /**
     * encodeURLParameter: percent-encodes every character of [value] but letters, digits and
     * "-._~"; a space becomes "+" when [spaceToPlus], else "%20".
     */
    @JvmStatic
    fun f(value: String, spaceToPlus: Boolean): String {
        val builder = StringBuilder()
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xFF).toChar()
            when {
                // Bytes of multi-byte UTF-8 sequences are negative and always escaped, so "é"
                // becomes "%C3%A9".
                byte >= 0 && (isAlphaNumeric(c) || c in UNRESERVED) -> builder.append(c)
                c == ' ' && spaceToPlus -> builder.append('+')
                else -> appendEncoded(builder, byteArrayOf(byte))
            }
        }
        return builder.toString()
    }

    /**
     * decodeURLQueryComponent: decodes the "%XX" escapes of [value] as bytes of [charset], and "+"
     * as a space.
     */
    @JvmStatic
    fun e(value: String, charset: Charset = Charsets.UTF_8): String {
        // With nothing to decode, the input string itself is returned.
        if (value.indexOf('%') < 0 && value.indexOf('+') < 0) return value
        val builder = StringBuilder()
        val bytes = ByteArrayOutputStream()
        var index = 0
        while (index < value.length) {
            val c = value[index]
            if (c == '%') {
                bytes.reset()
                // Consecutive escapes are collected into one buffer so that a character split over
                // several bytes, such as "%C3%A9", decodes to a single "é".
                while (index < value.length && value[index] == '%') {
                    require(index + 2 < value.length && isHex(value[index + 1]) && isHex(value[index + 2])) {
                        "Wrong HEX escape in $value at $index"
                    }
                    bytes.write(value.substring(index + 1, index + 3).toInt(16))
                    index += 3
                }
                builder.append(String(bytes.toByteArray(), charset))
                continue
            }
            builder.append(if (c == '+') ' ' else c)
            index++
        }
        return builder.toString()
    }
}
