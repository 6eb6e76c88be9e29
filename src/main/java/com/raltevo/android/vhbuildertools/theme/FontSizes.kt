package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes; packed (Long) where decompiled composables read them. */
object FontSizes {
    val body: Long = 14.sp.packed
    val DefaultTitle: Long = 16.sp.packed

    val regular: TextUnit = 14.sp
    val seeAllText: TextUnit = 14.sp
    val Input: TextUnit = 16.sp
}
