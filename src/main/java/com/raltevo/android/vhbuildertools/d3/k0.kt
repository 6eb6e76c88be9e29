package com.raltevo.android.vhbuildertools.d3

/**
 * R8's `FontStyle` (a value class over an `Int`), boxed as [a]: the raw constant [c] `Italic` (`Normal` is 0), and
 * [b] the value class's equality of two raw values.
 */
class k0(@JvmField val a: Int) {

    /** The real font style. */
    val real: androidx.compose.ui.text.font.FontStyle
        get() = if (a == c) androidx.compose.ui.text.font.FontStyle.Italic else androidx.compose.ui.text.font.FontStyle.Normal

    override fun equals(other: Any?): Boolean = other is k0 && other.a == a

    override fun hashCode(): Int = a

    companion object {
        @JvmField val c: Int = 1

        @JvmStatic
        fun b(first: Int, second: Int): Boolean = first == second
    }
}
