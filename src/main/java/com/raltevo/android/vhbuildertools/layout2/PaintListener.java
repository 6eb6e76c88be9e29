/*
 * Node contract for drawing into a ContentDrawScope; onDetach defaults to a no-op.
 */
package com.raltevo.android.vhbuildertools.layout2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;

public interface PaintListener extends DelegatableNode {

    public void draw(ContentDrawScope drawScope);

    default void onDetach() { }
}
