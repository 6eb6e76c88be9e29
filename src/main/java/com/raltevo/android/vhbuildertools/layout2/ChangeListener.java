package com.raltevo.android.vhbuildertools.layout2;

import androidx.compose.ui.node.DelegatableNode;

public interface ChangeListener extends DelegatableNode {

    /**
     * Adds only this change callback on top of DelegatableNode.
     */
    public void dispatchChange(ChangeEvent event);
}
