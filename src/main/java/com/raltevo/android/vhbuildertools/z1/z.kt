package com.raltevo.android.vhbuildertools.z1

/** R8's name for `FocusState`, what a focus-changed callback receives. */
typealias z = androidx.compose.ui.focus.FocusState
