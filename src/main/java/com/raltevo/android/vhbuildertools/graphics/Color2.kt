package com.raltevo.android.vhbuildertools.graphics

/** The real `Color` under the name the copied ripple and text code use. */
typealias Color2 = androidx.compose.ui.graphics.Color
