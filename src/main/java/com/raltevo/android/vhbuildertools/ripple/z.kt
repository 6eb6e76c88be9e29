/*
 * Bridges material's default ripple colour and alpha, which take Compose Colors, to callers
 * holding colours packed as Long.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.raltevo.android.vhbuildertools.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import com.raltevo.android.vhbuildertools.b2.c0

/** R8's `RippleTheme.Companion`: [b] is `defaultRippleColor`, [a] `defaultRippleAlpha` (colours packed). */

object z {

    /**
     * Unpacks the content colour, lets material pick the ripple colour for the light or dark
     * theme, then packs it back.
     */
    @JvmStatic
    fun b(contentColor: Long, lightTheme: Boolean): Long =
        c0.pack(RippleTheme.defaultRippleColor(c0.unpack(contentColor), lightTheme))

    /**
     * Only the input needs unpacking; RippleAlpha is returned unchanged.
     */
    @JvmStatic
    fun a(contentColor: Long, lightTheme: Boolean): RippleAlpha =
        RippleTheme.defaultRippleAlpha(c0.unpack(contentColor), lightTheme)
}
