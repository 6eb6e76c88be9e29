package com.raltevo.android.vhbuildertools.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's `RectangleShape` (the default shape of `Modifier.background`) under the name the decompiled code reads. */
object ColorStateHolder {
    val rectangleShape: Shape = RectangleShape
}
