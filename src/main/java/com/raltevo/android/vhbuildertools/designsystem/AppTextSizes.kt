package com.raltevo.android.vhbuildertools.designsystem

import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/** The design system's text sizes, packed as the decompiled composables read them. */
object AppTextSizes {
    val medium: Long = packTextUnit(16.sp)
}
