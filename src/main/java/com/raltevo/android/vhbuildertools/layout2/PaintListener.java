package com.raltevo.android.vhbuildertools.layout2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface PaintListener extends DragSessionBase {

    public void draw(ContentDrawScope drawScope);

    /**
     * Optional hook. The default does nothing, so implementers override it only when needed.
     */
    default void onDetach() { }
}
