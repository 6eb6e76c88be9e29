package com.raltevo.android.vhbuildertools.graphics

/** The real compose `Color` under the name the copied icon and text code import ([Color.Unspecified] ...). */
typealias Color = androidx.compose.ui.graphics.Color
