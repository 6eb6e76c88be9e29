package com.raltevo.android.vhbuildertools.v1

import androidx.compose.ui.Alignment

/**
 * R8's `Alignment.Companion` constants. Callers pin the letters: `j`/`k` go where a Row wants a vertical alignment
 * (Top, CenterVertically), `m` where a Column wants a horizontal one (Start), `b` and `e` where a Box wants a
 * two-dimensional one (TopCenter, Center); the rest follow the companion's declaration order.
 */
object a {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}
