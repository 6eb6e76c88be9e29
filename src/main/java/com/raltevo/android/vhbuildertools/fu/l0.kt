package com.raltevo.android.vhbuildertools.fu

/** Okio's `Path` under its obfuscated name (`b` parent), wrapping the real path ([delegate]). */
class l0(val delegate: okio.Path) {

    /** The directory holding this path, or null at a root. */
    fun b(): l0? = delegate.parent?.let(::l0)

    override fun toString(): String = delegate.toString()

    override fun equals(other: Any?): Boolean = other is l0 && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()

    companion object {
        /** Okio's `Path.Companion` (the R8 static field `q0`). */
        @JvmField val q0: okio.Path.Companion = okio.Path.Companion
    }
}

