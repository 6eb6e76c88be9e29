package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

/** Compose's NodeCoordinator (internal there): the coordinates a layout node's modifiers wrap. */
internal typealias WrappedCoordinates = androidx.compose.ui.node.NodeCoordinator

/** Compose's ObserverModifierNode: a node told when the state it read changes. */
typealias ReadObserverNode = androidx.compose.ui.node.ObserverModifierNode

/** Compose's ObserverNodeOwnerScope (internal there): the read-observation scope cached on an observing node. */
internal typealias SnapshotObserverHelper = androidx.compose.ui.node.ObserverNodeOwnerScope

/** Compose's node-tree helpers under the name the address2 pieces call them. */
object LayoutTreeHelpers {
    /** The owner (the Android compose view) the attached [node] belongs to. */
    internal fun findOwnerView(node: DelegatableNode): Owner = node.requireOwner()
}
