package com.raltevo.android.vhbuildertools.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as realToArgb

/** The colour as an Android ARGB int. */
fun Color.toArgb(): Int = realToArgb()
