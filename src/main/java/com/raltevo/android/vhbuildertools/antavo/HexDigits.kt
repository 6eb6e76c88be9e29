/*
 * Lowercase hex digit table indexed by nibble value 0 to 15, used when rendering signature bytes.
 */
package com.raltevo.android.vhbuildertools.antavo

object HexDigits {
    val hmac: HmacSigner = HmacSigner

    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    )
}
