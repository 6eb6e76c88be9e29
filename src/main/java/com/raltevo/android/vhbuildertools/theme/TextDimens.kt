package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.sp

/** Text dimensions, packed as the decompiled composables read them. */
object TextDimens {
    val body1: Long = 16.sp.packed
}
