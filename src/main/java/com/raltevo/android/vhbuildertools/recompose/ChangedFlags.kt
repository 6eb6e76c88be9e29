package com.raltevo.android.vhbuildertools.recompose

import com.raltevo.android.vhbuildertools.r1.s

/** updateChangedFlags (under the names these callers use). */
object ChangedFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = s.updateChangedFlags(flags)

    @JvmStatic
    fun interleaveBits(flags: Int): Int = s.updateChangedFlags(flags)
}
