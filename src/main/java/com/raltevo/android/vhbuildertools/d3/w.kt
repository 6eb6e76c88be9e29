package com.raltevo.android.vhbuildertools.d3

import androidx.compose.ui.text.font.FontFamily

/** R8's `FontFamily`: each copy stands for a real family ([real]). */
abstract class w {
    abstract val real: FontFamily

    override fun equals(other: Any?): Boolean = other is w && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
