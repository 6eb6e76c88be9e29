package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * R8's `Arrangement` (also named `p0.x`). R8 named the constants in declaration order after the instance (`a`):
 * [b] Start, [c] End, [d] Top, [e] Bottom, [f] Center, [g] SpaceEvenly, [h] SpaceBetween, [i] SpaceAround;
 * the function [g] is `spacedBy(space)` (dp as `Float`).
 */
object x {
    @JvmField val b: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Horizontal = Arrangement.End
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val i: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** `spacedBy(space.dp)`. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** [g] with a whole number of dp, as the decompiler writes some constants. */
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())
}
