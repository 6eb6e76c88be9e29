/*
 * Stateless function object calling LayoutNode.S(node, false, 3) only when node.F() returns true.
 */
package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.LayoutNode

internal object RemeasureIfAttachedAction : (LayoutNode) -> Unit {
    override fun invoke(node: LayoutNode) {
        if (node.F()) {
            LayoutNode.S(node, false, 3)
        }
    }
}
