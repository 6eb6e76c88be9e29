package com.raltevo.android.vhbuildertools.fu

/**
 * Okio's `Buffer` under its obfuscated name (`S` readUtf8), over a real buffer ([delegate]); Okio's
 * sink types are sealed, so writers take [delegate] (see `rp.j0`).
 */
class l(val delegate: okio.Buffer = okio.Buffer()) {

    /** Reads everything written so far as UTF-8. */
    fun S(): String = delegate.readUtf8()

    override fun toString(): String = delegate.toString()
}

