package com.raltevo.android.vhbuildertools.d2

import androidx.compose.ui.graphics.drawscope.DrawStyle

/** R8's `DrawStyle`: [l] (Fill) or [n] (Stroke); [real] is the real style. */
abstract class j {
    abstract val real: DrawStyle
}
