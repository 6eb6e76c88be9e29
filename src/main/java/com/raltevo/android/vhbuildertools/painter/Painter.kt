package com.raltevo.android.vhbuildertools.painter

/** The real `Painter` under the package the sort sheet's row imports it from. */
typealias Painter = androidx.compose.ui.graphics.painter.Painter
