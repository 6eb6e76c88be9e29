/*
 * Carries one public Cursor in mCursor, which callers assign directly; neither constructor sets
 * it.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.database.Cursor;

public final class CursorWrapper {
    public Cursor mCursor;

    private CursorWrapper() {
    }

    public CursorWrapper(AbstractVersionSelector abstractVersionSelector) {
    }
}
