/*
 * Captures every argument of a hit test so it can run later as a no-argument function. When
 * invoked, it first searches upward from speculativeHit for a parent node carrying the hit-test
 * source's flag. It then passes that node, together with the stored arguments, to the
 * coordinator's speculativeHit.
 */
package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.NodeCoordinator
import com.raltevo.android.vhbuildertools.node.Node
import com.raltevo.android.vhbuildertools.nodesearch.NodeSearch

class LayerHitTestAction(
    private val nodeCoordinator: NodeCoordinator,
    private val speculativeHit: Node,
    private val hitTestSource: HitTestSource,
    private val pointerPosition: Long,
    private val hitTestResult: HitTestResult,
    private val isTouchEvent: Boolean,
    private val isInLayer: Boolean,
    private val distanceFromEdge: Float
) : () -> Unit {
    override fun invoke() {
        val node = NodeSearch.findParentNodeWithFlag(speculativeHit, hitTestSource.nodeFlag())
        nodeCoordinator.speculativeHit(node, hitTestSource, pointerPosition, hitTestResult, isTouchEvent, isInLayer, distanceFromEdge)
    }
}
