package com.raltevo.android.vhbuildertools.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import com.raltevo.android.vhbuildertools.j1.p;

/** R8's RowKt: {@link #a} is {@code rowMeasurePolicy} (its changed flags dropped by R8). */
public final class e4 {
    private e4() {
    }

    /** The remembered measure policy of a Row with these arrangement and alignment. */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, p composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.getComposer(), 0);
    }
}
