package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.ContentScale

/**
 * R8's `ContentScale.Companion`; R8 named the constants in declaration order after the instance (`a`): [b] Crop,
 * [c] Fit, [d] FillHeight, [e] FillWidth, [f] Inside, [g] None, [h] FillBounds.
 */
object t {
    @JvmField val b: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillHeight
    @JvmField val e: ContentScale = ContentScale.FillWidth
    @JvmField val f: ContentScale = ContentScale.Inside
    @JvmField val g: ContentScale = ContentScale.None
    @JvmField val h: ContentScale = ContentScale.FillBounds
}
