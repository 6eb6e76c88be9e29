package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/** R8's `DelegatableNodeKt`: [e] is `requireLayoutNode`, the layout node a modifier node is attached to. */
object t {
    @JvmStatic
    internal fun e(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
