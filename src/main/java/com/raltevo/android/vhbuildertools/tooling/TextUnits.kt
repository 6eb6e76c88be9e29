/*
 * Makes scale-independent text sizes from whole numbers, e.g. sp(14) is 14.sp.
 */
package com.raltevo.android.vhbuildertools.tooling

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The `sp` text unit. */
object TextUnits {
    /**
     * Static, so Java calls need no INSTANCE.
     */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
