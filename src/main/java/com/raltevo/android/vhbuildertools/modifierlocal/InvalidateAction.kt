/*
 * Drains the owner's pending invalidations in one pass. It clears the owner's invalidated flag,
 * then walks two pairs of parallel lists, layoutNodes with invalidatedNodes and drawNodes with
 * pointerNodes, where the entry at index i of the second list is the DeferredValue key for index i
 * of the first. Matching consumers from attached entries are gathered into a set, all four lists
 * are cleared, and each gathered consumer is then invalidated once.
 */
package com.raltevo.android.vhbuildertools.modifierlocal

import androidx.compose.ui.node.LayoutNode
import com.raltevo.android.vhbuildertools.node.ModifierLocalConsumerEntity

public final class InvalidateAction(private val owner: ModifierLocalManager) : () -> Unit {

    override fun invoke() {
        owner.invalidated = false
        // A set, so a consumer reached from several entries is invalidated only once.
        val nodes = hashSetOf<ModifierLocalConsumerEntity>()

        val fromNode = owner.layoutNodes
        val values = owner.invalidatedNodes
        val fromNodeSize = fromNode.size
        // The size check guards the do-while, which would otherwise read index 0 of an empty list.
        if (fromNodeSize > 0) {
            val content = fromNode.content
            var index = 0
            do {
                val node = content[index] as LayoutNode
                // Assumes invalidatedNodes holds a key at every index that layoutNodes has.
                val key = values.content[index] as DeferredValue
                val chain = node.N0.e
                // Detached chains are skipped, but their entries are still cleared below.
                if (chain.isAttached) {
                    ModifierLocalManager.collectMatchingNodes(chain, key, nodes)
                }
                index += 1
            } while (index < fromNodeSize)
        }
        fromNode.clear()
        values.clear()

        val drawNodes = owner.drawNodes
        val pointerNodes = owner.pointerNodes
        val drawNodeSize = drawNodes.size
        if (drawNodeSize > 0) {
            val content = drawNodes.content
            var index = 0
            do {
                val node = content[index] as ModifierLocalConsumerEntity
                val key = pointerNodes.content[index] as DeferredValue
                if (node.isAttached) {
                    ModifierLocalManager.collectMatchingNodes(node, key, nodes)
                }
                index += 1
            } while (index < drawNodeSize)
        }
        drawNodes.clear()
        pointerNodes.clear()

        // Runs after all lists are cleared, so invalidation starts from empty pending lists.
        for (node in nodes) {
            node.invalidateModifierLocals()
        }
    }
}
