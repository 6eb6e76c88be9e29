/*
 * Empty marker interface; declares no methods for implementers to provide.
 */
package com.raltevo.android.vhbuildertools.draganddrop;

public interface DragMarker {
}
