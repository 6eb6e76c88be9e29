package com.raltevo.android.vhbuildertools.w0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * R8's RoundedCornerShapeKt: `a` with a size in dp or a percent builds a `RoundedCornerShape`, field `a` is
 * `CircleShape`, `b` the per-corner `$default` form (R8 dropped the bottom-start corner, always defaulted).
 */
object h {

    /** `CircleShape`. */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** `RoundedCornerShape(size.dp)`. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** `RoundedCornerShape(percent)`. */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** `RoundedCornerShape$default(topStart, topEnd, bottomEnd)`: bits 0-2 of [mask] default a corner to 0. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = Dp(if (mask and 1 != 0) 0f else topStart),
            topEnd = Dp(if (mask and 2 != 0) 0f else topEnd),
            bottomEnd = Dp(if (mask and 4 != 0) 0f else bottomEnd),
            bottomStart = Dp(0f)
        )
}
