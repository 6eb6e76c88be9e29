@file:Suppress("DEPRECATION_ERROR")

package com.raltevo.android.vhbuildertools.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's `RippleTheme` as the decompiled themes implement it: [a] is `defaultColor` (packed), [b] is `rippleAlpha`,
 * each given the copied composer. [asReal] is the real theme that asks them.
 */
interface a0 {
    fun a(composer: p): Long

    fun b(composer: p): RippleAlpha

    /** The real ripple theme answering with this one. */

    fun asReal(): RippleTheme = object : RippleTheme {
        @Composable
        override fun defaultColor(): Color = c0.unpack(a(currentComposer.asJ1()))

        @Composable
        override fun rippleAlpha(): RippleAlpha = b(currentComposer.asJ1())
    }
}
