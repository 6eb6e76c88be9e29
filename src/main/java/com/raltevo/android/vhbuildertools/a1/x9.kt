package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's ProgressIndicatorKt (material): [a] is the indeterminate `CircularProgressIndicator(modifier, color,
 * strokeWidth, backgroundColor, strokeCap)`, colours packed as `Long`, the stroke width in dp and the cap as its
 * `StrokeCap` value; bit i of `default` leaves argument i to the real default.
 */
object x9 {

    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        backgroundColor: Long,
        strokeCap: Int,
        composer: p,
        changed: Int,
        default: Int
    ) {
        callComposable(composer) {
            CircularProgressIndicator(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) MaterialTheme.colors.primary else c0.unpack(color),
                strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
                backgroundColor = if (default.isDefault(3)) Color.Transparent else c0.unpack(backgroundColor),
                strokeCap = if (default.isDefault(4)) StrokeCap.Square else strokeCapOf(strokeCap)
            )
        }
    }

    /** The [StrokeCap] whose value is [value] (0 butt, 1 round, 2 square). */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
