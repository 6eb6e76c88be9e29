package com.raltevo.android.vhbuildertools.ui.util

import com.raltevo.android.vhbuildertools.r1.s

/** updateChangedFlags (R8 merged it into UiUtils.kt): the changed flags a restart lambda passes when it re-runs its composable. */
fun updateChangedFlags(flags: Int): Int = s.updateChangedFlags(flags)
