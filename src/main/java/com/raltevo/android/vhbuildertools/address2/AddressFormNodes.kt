package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
/** The coordinator that wraps this one (Compose's `wrappedBy`). */
internal val NodeCoordinator.wrappingParent: NodeCoordinator? get() = wrappedBy

/** The read-observation scope cached on the node (Compose's `ownerScope`). */
internal var Modifier.Node.snapshotObserver: ObserverNodeOwnerScope?
    get() = ownerScope
    set(value) {
        ownerScope = value
    }

/** The callback the snapshot observer runs when an observed read changes (Compose's `OnObserveReadsChanged`). */
internal val ObserverNodeOwnerScope.Companion.readKey: (ObserverNodeOwnerScope) -> Unit
    get() = ObserverNodeOwnerScope.OnObserveReadsChanged
