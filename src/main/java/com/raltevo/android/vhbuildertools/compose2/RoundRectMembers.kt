package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

// R8 names of a RoundRect's corner radii, each packed as CornerRadius packs it (x in the high word, y in the low).

private fun CornerRadius.packed(): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)

/** The top-left corner radius. */
internal val RoundRect.e: Long get() = topLeftCornerRadius.packed()

/** The top-right corner radius. */
internal val RoundRect.f_3: Long get() = topRightCornerRadius.packed()

/** The bottom-right corner radius. */
internal val RoundRect.g: Long get() = bottomRightCornerRadius.packed()

/** The bottom-left corner radius. */
internal val RoundRect.h: Long get() = bottomLeftCornerRadius.packed()
