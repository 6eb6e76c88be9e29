package com.raltevo.android.vhbuildertools.d3

/**
 * R8's `FontSynthesis` (a value class over an `Int`), boxed as [a]: the raw constants [c] `All`, [d] `Weight` and
 * [e] `Style` (`None` is 0), and [b] the value class's equality of two raw values.
 */
class m0(@JvmField val a: Int) {

    /** The real font synthesis. */
    val real: androidx.compose.ui.text.font.FontSynthesis
        get() = when (a) {
            d -> androidx.compose.ui.text.font.FontSynthesis.Weight
            e -> androidx.compose.ui.text.font.FontSynthesis.Style
            c -> androidx.compose.ui.text.font.FontSynthesis.All
            else -> androidx.compose.ui.text.font.FontSynthesis.None
        }

    override fun equals(other: Any?): Boolean = other is m0 && other.a == a

    override fun hashCode(): Int = a

    companion object {
        @JvmField val c: Int = 0xffff
        @JvmField val d: Int = 1
        @JvmField val e: Int = 2

        @JvmStatic
        fun b(first: Int, second: Int): Boolean = first == second
    }
}
