package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/*
 * Compose node and vector members under the names ProductScreenUtils' node walks use (R8 field names of
 * compose-ui's Modifier.Node / DelegatingNode and the runtime's MutableVector).
 */

/** `Modifier.Node.kindSet`: the node kinds this node is. */
val Modifier.Node.r0: Int get() = kindSet

/** `Modifier.Node.aggregateChildKindSet`: the kinds of this node and the nodes after it. */
val Modifier.Node.s0: Int get() = aggregateChildKindSet

/** `Modifier.Node.child`: the next node of the chain. */
val Modifier.Node.u0_2: Modifier.Node? get() = child

/** `Modifier.Node.isAttached`. */
val Modifier.Node.B0: Boolean get() = isAttached

/** `DelegatingNode.delegate`: the first node it delegates to. */
val DelegatingNode.D0: Modifier.Node? get() = delegate

/** `MutableVector.add`. */
fun <T> MutableVector<T>.d(element: T): Boolean = add(element)

/** `MutableVector.isNotEmpty`. */
fun <T> MutableVector<T>.m(): Boolean = isNotEmpty()

/** `MutableVector.removeAt`. */
fun <T> MutableVector<T>.o(index: Int): T = removeAt(index)

/** `MutableVector.size`. */
val <T> MutableVector<T>.r0: Int get() = size

/** `DelegatableNode.node`: the node's own modifier node (a delegate's is its delegating node's). */
val Modifier.Node.p0_2: Modifier.Node get() = node

/** `FocusTargetNode.focusState`. */
internal fun androidx.compose.ui.focus.FocusTargetNode.L0(): androidx.compose.ui.focus.FocusStateImpl = focusState

/** `Modifier.Node.coordinator`: the node's layout coordinator (null before it is attached to one). */
internal val Modifier.Node.w0: androidx.compose.ui.node.NodeCoordinator? get() = coordinator

/** `LayoutNode.nodes`: its modifier node chain. */
internal val androidx.compose.ui.node.LayoutNode.N0: androidx.compose.ui.node.NodeChain get() = nodes

/** `LayoutNode.parent`. */
internal fun androidx.compose.ui.node.LayoutNode.t(): androidx.compose.ui.node.LayoutNode? = parent

/** `LayoutNode.collapsedSemantics`: its merged semantics configuration (null when it has none). */
internal fun androidx.compose.ui.node.LayoutNode.o(): androidx.compose.ui.semantics.SemanticsConfiguration? = collapsedSemantics

/** `NodeCoordinator.layoutNode`. */
internal val androidx.compose.ui.node.NodeCoordinator.x0: androidx.compose.ui.node.LayoutNode get() = layoutNode

/** `NodeChain.head`: the first node of a layout node's modifier chain. */
internal val androidx.compose.ui.node.NodeChain.e: Modifier.Node get() = head

/** `SemanticsModifierNode.shouldMergeDescendantSemantics` (the node that starts a merged semantics subtree). */
fun androidx.compose.ui.node.SemanticsModifierNode.x0(): Boolean = shouldMergeDescendantSemantics

/** `LayoutNode.isPlaced` (a focus target is searchable only when its layout node is placed and attached). */
internal fun androidx.compose.ui.node.LayoutNode.G(): Boolean = isPlaced

/** `LayoutNode.isAttached`. */
internal fun androidx.compose.ui.node.LayoutNode.F(): Boolean = isAttached

/** `LayoutCoordinates.localBoundingBoxOf(source, clipBounds)`: [source]'s bounds in these coordinates. */
fun androidx.compose.ui.layout.LayoutCoordinates.D(
    source: androidx.compose.ui.layout.LayoutCoordinates,
    clipBounds: Boolean,
): com.raltevo.android.vhbuildertools.a2.g = com.raltevo.android.vhbuildertools.a2.g.of(localBoundingBoxOf(source, clipBounds))
