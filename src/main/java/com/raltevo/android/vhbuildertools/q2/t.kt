package com.raltevo.android.vhbuildertools.q2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/** R8's merge of compose-ui's node-walk helpers (DelegatableNode.kt's private `addLayoutNodeChildren` and `pop`). */
object t {
    /** Pushes the head node of each layout child of [node]'s layout node, last child first (so the first pops first). */
    @JvmStatic
    fun a(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        node.requireLayoutNode()._children.forEachReversed { stack.add(it.nodes.head) }
    }

    /** Pops the last node of [stack]; null when there is none. */
    @JvmStatic
    fun b(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
