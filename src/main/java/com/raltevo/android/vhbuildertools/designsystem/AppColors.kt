package com.raltevo.android.vhbuildertools.designsystem

import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.b2.c0

/** The design system's colours, packed as the decompiled composables read them. */
object AppColors {
    /** The primary text colour (the brand black, res `nb_black`). */
    val textPrimary: Long = c0.pack(Color(0xFF1A1A1A))
}
