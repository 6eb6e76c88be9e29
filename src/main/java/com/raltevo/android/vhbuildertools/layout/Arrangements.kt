/*
 * Exposes Compose's Arrangement constants and spacedBy on one object, so callers using these names
 * get the library values unchanged.
 */
package com.raltevo.android.vhbuildertools.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** `Arrangement` constants and `spacedBy` under the names the code uses (spaces as `Float` dp). */
object Arrangements {
    /**
     * Start and start hold the same Arrangement.Start, and Top and top the same Arrangement.Top,
     * so either spelling works.
     */
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val End: Arrangement.Horizontal = Arrangement.End
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Bottom: Arrangement.Vertical = Arrangement.Bottom
    /**
     * Center and SpaceBetween are HorizontalOrVertical, so each fits both a row and a column.
     */
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** `Arrangement.spacedBy(space.dp)`. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
