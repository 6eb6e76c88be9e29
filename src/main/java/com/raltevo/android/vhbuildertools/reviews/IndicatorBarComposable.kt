/*
 * Draws RoundedSurface from a stored indicator position, rounding flag, two colours, an indicator
 * width and a changed value when invoked with a composer. The incoming changed argument goes
 * unused; the stored one is forwarded with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.composeui.RoundedSurface
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.jvm.internal.Lambda

class IndicatorBarComposable(
    private val indicatorPosition: Float,
    private val roundedIndicator: Boolean,
    private val indicatorColour: Long,
    private val barColour: Long,
    private val indicatorWidth: Int,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // Both colours are Long values, passed through without conversion.
        RoundedSurface(
            indicatorPosition = indicatorPosition,
            roundedIndicator = roundedIndicator,
            indicatorColour = indicatorColour,
            barColour = barColour,
            indicatorWidth = indicatorWidth,
            composer,
            w.d0(this.changed or 1)
        )
    }
}
