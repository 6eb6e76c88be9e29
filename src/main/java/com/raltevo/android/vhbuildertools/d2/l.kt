package com.raltevo.android.vhbuildertools.d2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** R8's `Fill`; [a] is the one instance. */
class l private constructor() : j() {
    override val real: DrawStyle get() = Fill

    companion object {
        @JvmField
        val a: l = l()
    }
}
