package com.raltevo.android.vhbuildertools.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import com.raltevo.android.vhbuildertools.j1.p;

/** R8's ColumnKt: {@link #a} is {@code columnMeasurePolicy} (its changed flags dropped by R8). */
public final class p0 {
    private p0() {
    }

    /** The remembered measure policy of a Column with these arrangement and alignment. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, p composer) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer.getComposer(), 0);
    }
}
