package com.raltevo.android.vhbuildertools.x2

/** R8's name for `ToggleableState` (On, Off, Indeterminate). */
typealias a = androidx.compose.ui.state.ToggleableState
