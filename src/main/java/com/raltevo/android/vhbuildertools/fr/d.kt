package com.raltevo.android.vhbuildertools.fr

/**
 * URL-encoding tables and percent-encoding (Ktor's http codecs under a copied name): [a] the URL
 * alphabet (letters and digits), [d] the characters a URL's protocol part may keep, [f] the
 * unreserved symbols "-._~"; [a] of a byte is its "%XX" form.
 */
object d {
    @JvmField
    val a: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val d: Set<Byte> = listOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+',
    ).map { it.code.toByte() }.toSet()

    @JvmField
    val f: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    private val HEX = "0123456789ABCDEF".toCharArray()

    /** The byte as "%" and two upper-case hex digits, e.g. ' ' gives "%20". */
    fun a(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return String(charArrayOf('%', HEX[code shr 4], HEX[code and 0x0f]))
    }
}
