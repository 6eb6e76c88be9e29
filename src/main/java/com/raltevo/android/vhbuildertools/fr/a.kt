/*
 * Appends one byte per call to the shared builder. Bytes in d.a or d.f go in as a character, and
 * otherwise a space becomes '+' when spaceToPlus is set. Any other byte goes in as d.a(byte).
 */
package com.raltevo.android.vhbuildertools.fr

class a(private val builder: StringBuilder, private val spaceToPlus: Boolean) : (Number) -> Unit {
    override fun invoke(byteValue: Number) {
        val byte = byteValue.toByte()
        when {
            byte in d.a || byte in d.f -> builder.append(byte.toInt().toChar())
            spaceToPlus && byte == ' '.code.toByte() -> builder.append('+')
            else -> builder.append(d.a(byte))
        }
    }
}
