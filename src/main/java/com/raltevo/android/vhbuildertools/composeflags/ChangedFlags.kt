/*
 * Forwards a composable's changed-flags int to s.updateChangedFlags under three names, each
 * returning that result unchanged.
 */
package com.raltevo.android.vhbuildertools.composeflags

import com.raltevo.android.vhbuildertools.r1.s

/** updateChangedFlags (under the names these callers use). */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = s.updateChangedFlags(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = s.updateChangedFlags(flags)

    @JvmStatic
    fun interleaveBits(flags: Int): Int = s.updateChangedFlags(flags)
}
