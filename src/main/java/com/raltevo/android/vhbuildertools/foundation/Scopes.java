package com.raltevo.android.vhbuildertools.foundation;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * The real Row, Column and Box scope objects. They are internal to foundation-layout in Kotlin; the inlined Row,
 * Column and Box bodies of the decompiled code hand them to their content, so they are reached from Java here.
 */
final class Scopes {
    private Scopes() {
    }

    static final RowScope ROW = RowScopeInstance.INSTANCE;
    static final ColumnScope COLUMN = ColumnScopeInstance.INSTANCE;
    static final BoxScope BOX = BoxScopeInstance.INSTANCE;
}
