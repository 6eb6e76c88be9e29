package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

/** Compose's node-tree helpers under the name the address2 pieces call them. */
object LayoutTreeHelpers {
    /** The owner (the Android compose view) the attached [node] belongs to. */
    internal fun findOwnerView(node: DelegatableNode): Owner = node.requireOwner()
}
