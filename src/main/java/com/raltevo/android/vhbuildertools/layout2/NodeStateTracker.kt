/*
 * Holds layout flags and counters for one LayoutNode and keeps a counter, activeCount, in step
 * with its parent's. setPositioned and setLayerPending each toggle a flag and adjust the counter.
 * updateCount pushes changes up the tree whenever a node's count crosses zero. updateTracking
 * checks the cached parent data on the wrapper and the optional delegate; when either is marked
 * dirty, it refreshes the cache and passes the parent node to LayoutNode.U or LayoutNode.S.
 */
package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import com.raltevo.android.vhbuildertools.constraints.ConstraintsFactory
import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpers

class NodeStateTracker(val node: LayoutNode) {
    val coordinator: NodeCoordinator
        get() = node.N0.coordinator

    var needsLayout: Boolean = false
    var needsMeasure: Boolean = false
    var isAttached: Boolean = false
    var isPlaced: Boolean = false
    var isLookahead: Boolean = false
    var isDirty: Boolean = false
    var isRemeasuring: Boolean = false

    var lookaheadDepth: Int = 0
    var measureDepth: Int = 0

    val wrapper: NodeWrapper = NodeWrapper(this)
    var delegate: NodeDelegate? = null

    var state: NodeState = NodeState.Idle
    var size: Long = ConstraintsFactory.createDefaultConstraints(0, 0, 15)

    var hasLayerPending: Boolean = false
    var isLayerPositioned: Boolean = false
    var activeCount: Int = 0

    val helper: NodeHelper = NodeHelper(this)

    /**
     * The parent changes by one only when this count moves to or from zero: 0 to 2 adds one to the
     * parent, 2 to 0 subtracts one, and 2 to 3 leaves it alone. The parent's own updateCount may
     * then carry the change further up.
     */
    fun updateCount(n: Int) {
        val wasZero = activeCount == 0
        activeCount = n
        val isNowZero = n == 0
        if (wasZero != isNowZero) {
            node.t()?.O0?.let { parent ->
                parent.updateCount(if (activeCount == 0) parent.activeCount - 1 else parent.activeCount + 1)
            }
        }
    }

    /**
     * Together the two layer flags add at most one, because the count moves only when the other
     * flag is clear. Example: pending set (+1), positioned set (0), pending cleared (0),
     * positioned cleared (-1).
     */
    fun setPositioned(m: Boolean) {
        if (isLayerPositioned != m) {
            isLayerPositioned = m
            if (m && !hasLayerPending) {
                updateCount(activeCount + 1)
            } else if (!m && !hasLayerPending) {
                updateCount(activeCount - 1)
            }
        }
    }

    /**
     * Mirrors setPositioned, so the order in which the two flags change does not alter the final
     * count.
     */
    fun setLayerPending(l: Boolean) {
        if (hasLayerPending != l) {
            hasLayerPending = l
            if (l && !isLayerPositioned) {
                updateCount(activeCount + 1)
            } else if (!l && !isLayerPositioned) {
                updateCount(activeCount - 1)
            }
        }
    }

    /** Processes any pending wrapper or delegate updates. */
    fun updateTracking() {
        // Work happens only when a cached or current parent data value exists and the dirty flag
        // is set; the flag is cleared first, so each marking triggers one refresh.
        val wrapper = this.wrapper
        val prevStart = wrapper.cachedParentData
        if (prevStart != null || wrapper.tracker.coordinator.parentData() != null) {
            if (wrapper.parentDataDirty) {
                wrapper.parentDataDirty = false
                wrapper.cachedParentData = wrapper.tracker.coordinator.parentData()
                node.t()?.let { LayoutNode.U(it, false, 3) }
            }
        }
        delegate?.let { delegate ->
            val prevStart = delegate.cachedParentData
            val tracker = delegate.tracker
            if (prevStart != null
                || tracker.coordinator.delegateNode()!!.coordinator.parentData() != null
            ) {
                if (delegate.parentDataDirty) {
                    delegate.parentDataDirty = false
                    delegate.cachedParentData = tracker.coordinator.delegateNode()!!.coordinator.parentData()
                    // Whether this node is a layout root decides whether LayoutNode.U or
                    // LayoutNode.S receives the parent node; the wrapper path above always uses U.
                    if (ComposeScreenHelpers.isLayoutRootNode(node)) {
                        node.t()?.let { LayoutNode.U(it, false, 3) }
                    } else {
                        node.t()?.let { LayoutNode.S(it, false, 3) }
                    }
                }
            }
        }
    }
}
