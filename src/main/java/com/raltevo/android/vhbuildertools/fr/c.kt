/*
 * Appends one byte per call. A space is checked first and always becomes '+' or "%20" by
 * spaceToPlus. Bytes in d.a stay as characters, as do bytes in d.d unless encodeFull is set.
 * Anything else goes in as d.a(byte).
 */
package com.raltevo.android.vhbuildertools.fr

class c(private val spaceToPlus: Boolean, private val builder: StringBuilder, private val encodeFull: Boolean) : (Number) -> Unit {
    override fun invoke(byteValue: Number) {
        val byte = byteValue.toByte()
        when {
            byte == ' '.code.toByte() -> when {
                spaceToPlus -> builder.append('+')
                else -> builder.append("%20")
            }
            byte in d.a || (!encodeFull && byte in d.d) -> builder.append(byte.toInt().toChar())
            else -> builder.append(d.a(byte))
        }
    }
}
