package com.raltevo.android.vhbuildertools.layout2;

import com.raltevo.android.vhbuildertools.draw.DrawScope;

public interface PaintListener extends DragSessionBase {

    public void draw(DrawScope drawScope);

    /**
     * Optional hook. The default does nothing, so implementers override it only when needed.
     */
    default void onDetach() { }
}
