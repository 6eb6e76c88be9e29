package com.raltevo.android.vhbuildertools.layout2;

public interface ChangeListener extends DragSessionBase {

    /**
     * Adds only this change callback on top of DragSessionBase.
     */
    public void dispatchChange(ChangeEvent event);
}
