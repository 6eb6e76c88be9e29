package com.raltevo.android.vhbuildertools.g3

/** R8's name for the text paint Compose lays text out with. */
internal typealias f = androidx.compose.ui.text.platform.AndroidTextPaint
