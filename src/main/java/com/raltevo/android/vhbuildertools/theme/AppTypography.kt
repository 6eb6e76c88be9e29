package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of headings and links. */
object AppTypography {
    val linkFontSize: TextUnit = 14.sp
    val headingFontSize: TextUnit = 20.sp
}
