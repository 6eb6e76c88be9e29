package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** R8's RectangleShapeKt: [a] is `RectangleShape`. */
object k1 {
    @JvmField
    val a: Shape = RectangleShape
}
