package com.raltevo.android.vhbuildertools.k3

import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/**
 * R8's name for a static class of unit helpers, as compiled callers reach it. Only [W] is served
 * here.
 */
object y0 {
    /** [value] sp as a packed text unit (e.g. a text's font size). */
    @JvmStatic
    fun W(value: Int): Long = packTextUnit(value.sp)
}
