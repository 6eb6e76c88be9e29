package com.raltevo.android.vhbuildertools.layout2

/** R8's name for `LayoutModifierNode`. */
typealias g4 = androidx.compose.ui.node.LayoutModifierNode
