package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes; packed (Long) where decompiled composables read them. */
object TextSizes {
    val captionSize: Long = 12.sp.packed
    val body: Long = 14.sp.packed
    val bodySize: Long = 14.sp.packed

    val regular: TextUnit = 14.sp
    val link: TextUnit = 14.sp
    val title: TextUnit = 20.sp
}
