package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes; packed (Long) where decompiled composables read them. */
object AppFontSizes {
    val small: Long = 12.sp.packed
    val medium: Long = 14.sp.packed
    val large: Long = 18.sp.packed
    val extraLarge: Long = 24.sp.packed

    val body: TextUnit = 14.sp
}
