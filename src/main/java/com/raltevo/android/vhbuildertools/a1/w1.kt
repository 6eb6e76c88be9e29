package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** R8's material `ButtonDefaults`: [a] is `buttonColors`, [b] is `elevation`. */
object w1 {

    /**
     * `ButtonDefaults.buttonColors(backgroundColor, contentColor)` (packed colours); bit i of [default] leaves
     * parameter i to the library default, and the disabled colours (bits 2 and 3) always are.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(backgroundColor: Long, contentColor: Long, composer: p, changed: Int, default: Int): ButtonColors =
        callComposableForResult(composer) {
            val background = if (default.isDefault(0)) ButtonDefaults.buttonColors().backgroundColor(true).value
            else c0.unpack(backgroundColor)
            if (default.isDefault(1)) ButtonDefaults.buttonColors(backgroundColor = background)
            else ButtonDefaults.buttonColors(backgroundColor = background, contentColor = c0.unpack(contentColor))
        }

    /**
     * `ButtonDefaults.elevation(defaultElevation, pressedElevation)` in dp; bit i of [default] leaves parameter i to
     * the library default (2 and 8 dp), and the disabled, hovered and focused elevations always are.
     */
    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, composer: p, default: Int): ButtonElevation =
        callComposableForResult(composer) {
            when {
                default.isDefault(0) && default.isDefault(1) -> ButtonDefaults.elevation()
                default.isDefault(0) -> ButtonDefaults.elevation(pressedElevation = Dp(pressedElevation))
                default.isDefault(1) -> ButtonDefaults.elevation(defaultElevation = Dp(defaultElevation))
                else -> ButtonDefaults.elevation(Dp(defaultElevation), Dp(pressedElevation))
            }
        }
}
