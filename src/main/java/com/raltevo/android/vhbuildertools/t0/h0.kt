package com.raltevo.android.vhbuildertools.t0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.ui.unit.IntSize

/** R8's `PagerLayoutInfo` over the real one ([real]): [e] the orientation, [o] the viewport size. */
class h0(@JvmField val real: PagerLayoutInfo) {

    val e: Orientation get() = real.orientation

    val o: Size get() = Size(real.viewportSize)

    /** R8's `IntSize` as read here: [b] the width, [a] the height. */
    class Size(private val size: IntSize) {
        fun b(): Int = size.width

        fun a(): Int = size.height
    }
}
