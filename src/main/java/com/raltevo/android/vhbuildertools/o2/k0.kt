package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * R8's `IntrinsicMeasurable`, over the real one ([real]). [n] is `minIntrinsicWidth` as in [l1]; the other three
 * letters are GUESSED (the callers only forward each query to the same letter): [m] `minIntrinsicHeight`,
 * [T] `maxIntrinsicWidth`, [a] `maxIntrinsicHeight`.
 */
class k0(@JvmField val real: IntrinsicMeasurable) {
    fun n(height: Int): Int = real.minIntrinsicWidth(height)

    fun m(width: Int): Int = real.minIntrinsicHeight(width)

    fun T(height: Int): Int = real.maxIntrinsicWidth(height)

    fun a(width: Int): Int = real.maxIntrinsicHeight(width)
}
