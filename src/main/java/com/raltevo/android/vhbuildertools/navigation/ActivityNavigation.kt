@file:JvmName("ActivityNavigationKt")

package com.raltevo.android.vhbuildertools.navigation

import android.view.View

/*
 * An R8-merged class of small static helpers. The members here are the ones the app's binding
 * classes and drawable code call: a visibility binding adapter and the packing of a size.
 */

/** Shows [view] when [visible], else removes it from the layout (`View.GONE`). */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The size [width] x [height] packed into a long as Compose packs a `Size`: the float bits of the
 * width in the high half, those of the height in the low half.
 */
fun packSize(width: Int, height: Int): Long {
    val high = width.toFloat().toRawBits().toLong()
    val low = height.toFloat().toRawBits().toLong()
    return (high shl 32) or (low and 0xFFFFFFFFL)
}
