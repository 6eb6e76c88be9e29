package com.raltevo.android.vhbuildertools.flags

import com.raltevo.android.vhbuildertools.r1.s

/** updateChangedFlags: the changed flags a restart lambda passes when it re-runs its composable. */
fun interleaveBits(flags: Int): Int = s.updateChangedFlags(flags)
