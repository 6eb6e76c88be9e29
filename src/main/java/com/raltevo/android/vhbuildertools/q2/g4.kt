package com.raltevo.android.vhbuildertools.q2

/** R8's name for `SemanticsModifierNode`. */
typealias g4 = androidx.compose.ui.node.SemanticsModifierNode
