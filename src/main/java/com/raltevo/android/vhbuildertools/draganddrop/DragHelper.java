/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package com.raltevo.android.vhbuildertools.draganddrop;

public final class DragHelper {
    public static final DragHelper INSTANCE = new DragHelper();

    private DragHelper() {
    }
}
