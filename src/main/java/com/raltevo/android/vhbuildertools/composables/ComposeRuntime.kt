package com.raltevo.android.vhbuildertools.composables

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** updateChangedFlags: the changed flags a restart lambda passes when it re-runs its composable. */
fun updateChangedFlags(flags: Int): Int = s.updateChangedFlags(flags)

/** rememberComposableLambda (`k40.h.H`) under this name. */
fun composableLambda(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)
