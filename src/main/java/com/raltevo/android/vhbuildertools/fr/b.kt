/*
 * Appends d.a of every byte, and leaves no byte as a literal character.
 */
package com.raltevo.android.vhbuildertools.fr

class b(private val builder: StringBuilder) : (Number) -> Unit {
    override fun invoke(byteValue: Number) {
        builder.append(d.a(byteValue.toByte()))
    }
}
