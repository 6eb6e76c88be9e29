/*
 * Derives both a color and a RippleAlpha from one fixed color, so callers can query the pair
 * through a0 with a composer.
 */
package com.raltevo.android.vhbuildertools.theme

import androidx.compose.material.ripple.RippleAlpha
import com.raltevo.android.vhbuildertools.a1.e7
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.ripple.a0
import com.raltevo.android.vhbuildertools.ripple.z
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class ContentColorProvider(private val color: Long) : a0 {
    override fun a(composer: p): Long {
        val composerImpl = composer as w
        // Each query opens a group under its own fixed key and closes it with v(false) before
        // returning, so open and close must stay paired.
        composerImpl.X(2079390835)
        val contentColor = z.b(color, e7.a(composerImpl).i())
        composerImpl.v(false)
        return contentColor
    }

    override fun b(composer: p): RippleAlpha {
        val composerImpl = composer as w
        composerImpl.X(-1216510514)
        val contentAlpha =
            z.a(c0.c(0.75f, color), e7.a(composerImpl).i())
        composerImpl.v(false)
        return contentAlpha
    }
}
