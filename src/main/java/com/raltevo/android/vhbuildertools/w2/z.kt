package com.raltevo.android.vhbuildertools.w2

/** R8's name for compose-ui's `SemanticsNode` (built from a layout node's outer semantics modifier node). */
typealias z = androidx.compose.ui.semantics.SemanticsNode
