package com.raltevo.android.vhbuildertools.z1

/** R8's name for compose-ui's FocusStateImpl (Active, ActiveParent, Captured, Inactive; internal to compose-ui). */
internal typealias b0 = androidx.compose.ui.focus.FocusStateImpl
