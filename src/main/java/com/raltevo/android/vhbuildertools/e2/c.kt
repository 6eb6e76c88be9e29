package com.raltevo.android.vhbuildertools.e2

/** R8's name for `androidx.compose.ui.graphics.painter.Painter` (what `ka.c.T`, painterResource, gives). */
typealias c = androidx.compose.ui.graphics.painter.Painter
