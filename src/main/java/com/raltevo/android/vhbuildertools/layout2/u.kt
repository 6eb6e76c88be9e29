package com.raltevo.android.vhbuildertools.layout2

/** R8's name for `DelegatingNode` (a modifier node that delegates to a chain of nodes, from its `D0` = `delegate`). */
typealias u = androidx.compose.ui.node.DelegatingNode
