package com.raltevo.android.vhbuildertools.z1

/** R8's name for compose-ui's focus target node (internal to compose-ui, so this name is internal too). */
internal typealias e0 = androidx.compose.ui.focus.FocusTargetNode
