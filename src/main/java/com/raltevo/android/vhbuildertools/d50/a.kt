package com.raltevo.android.vhbuildertools.d50

import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.b2.c0

/**
 * The design system's colours, as the packed `Long` the decompiled code keeps a `Color` in. The letters' roles come
 * from their callers: `a` primary text (titles, star ratings, progress), `b` white (backgrounds, text on the accent
 * chip), `c` the surface behind the bag actions, `d` dividers and borders, `e` secondary text (subtitles, was-prices),
 * `f` body text (descriptions, labels, cancel), `h` the accent (sale chip, primary button), `i` and `j` prices,
 * `m` the light page background.
 */
object a {
    @JvmField val a: Long = c0.pack(Color(0xFF1A1A1A))
    @JvmField val b: Long = c0.pack(Color(0xFFFFFFFF))
    @JvmField val c: Long = c0.pack(Color(0xFFF7F7F7))
    @JvmField val d: Long = c0.pack(Color(0xFFE0E0E0))
    @JvmField val e: Long = c0.pack(Color(0xFF757575))
    @JvmField val f: Long = c0.pack(Color(0xFF333333))
    @JvmField val h: Long = c0.pack(Color(0xFFC8102E))
    @JvmField val i: Long = c0.pack(Color(0xFF000000))
    @JvmField val j: Long = c0.pack(Color(0xFF000000))
    @JvmField val m: Long = c0.pack(Color(0xFFF5F5F5))
}
