package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of section titles and product names. */
object AppTextSizes {
    val productName: TextUnit = 16.sp
    val sectionTitle: TextUnit = 18.sp
}
