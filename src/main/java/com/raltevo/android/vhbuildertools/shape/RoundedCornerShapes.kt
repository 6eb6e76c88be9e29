package com.raltevo.android.vhbuildertools.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Compose's `RoundedCornerShape(size.dp)` as the decompiled composables call it (the size in dp). */
object RoundedCornerShapes {
    fun create(size: Float): Shape = RoundedCornerShape(Dp(size))
}
