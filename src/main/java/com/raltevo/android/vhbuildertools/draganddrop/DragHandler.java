package com.raltevo.android.vhbuildertools.draganddrop;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Adds nothing to DelegatableNode; implementers take on exactly its contract.
 */
public interface DragHandler extends DelegatableNode {
}
