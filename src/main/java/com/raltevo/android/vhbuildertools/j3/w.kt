package com.raltevo.android.vhbuildertools.j3

import androidx.compose.ui.text.style.TextAlign

/**
 * R8's boxed `TextAlign` ([a] boxes the `Int` value the decompiled code keeps). `e`, the alignment callers pick
 * for full-width titles, is Center.
 */
class w(@JvmField val value: Int) {

    /** The real alignment (a `TextAlign` hashes to its value). */
    val align: TextAlign
        get() = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

    override fun equals(other: Any?): Boolean = other is w && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = align.toString()

    companion object {
        @JvmField val b: Int = 1 // Left
        @JvmField val c: Int = 2 // Right
        @JvmField val e: Int = 3 // Center
        @JvmField val f: Int = 4 // Justify
        @JvmField val g: Int = 5 // Start
        @JvmField val h: Int = 6 // End

        /** Boxes an alignment value. */
        @JvmStatic
        fun a(value: Int): w = w(value)
    }
}
