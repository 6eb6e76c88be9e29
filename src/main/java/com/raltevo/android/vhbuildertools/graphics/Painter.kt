package com.raltevo.android.vhbuildertools.graphics

/** The real `Painter` under the name the code imports. */
typealias Painter = androidx.compose.ui.graphics.painter.Painter
