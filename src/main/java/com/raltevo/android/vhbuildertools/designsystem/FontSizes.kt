package com.raltevo.android.vhbuildertools.designsystem

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The design system's font sizes. */
object FontSizes {
    val body: TextUnit = 14.sp
}
