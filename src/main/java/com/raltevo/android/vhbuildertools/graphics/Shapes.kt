package com.raltevo.android.vhbuildertools.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shape constants under the names the code uses. */
object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
