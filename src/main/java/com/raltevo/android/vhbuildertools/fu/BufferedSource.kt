package com.raltevo.android.vhbuildertools.fu

/** Okio's `BufferedSource` as the obfuscated code reads it (`g1` inputStream). */
class BufferedSource(val delegate: okio.BufferedSource) {
    fun g1(): java.io.InputStream = delegate.inputStream()

    override fun toString(): String = delegate.toString()
}
