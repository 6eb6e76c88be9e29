package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

/** R8's `MeasureScope`, over the real one ([real]): [c0] is `Dp.toPx`, [G] is `layout`. */
class o1(@JvmField val real: MeasureScope) {

    /** [dp] in pixels. */
    fun c0(dp: Float): Float = with(real) { Dp(dp).toPx() }

    companion object {
        /** `scope.layout(width, height) { placement(copied placement scope) }`. */
        @JvmStatic
        fun G(scope: o1, width: Int, height: Int, placement: (b2) -> Unit): MeasureResult =
            scope.real.layout(width, height) { placement(b2(this)) }
    }
}
