package com.raltevo.android.vhbuildertools.draganddrop;

import com.raltevo.android.vhbuildertools.layout2.DragSessionBase;

/**
 * Adds nothing to DragSessionBase; implementers take on exactly its contract.
 */
public interface DragHandler extends DragSessionBase {
}
