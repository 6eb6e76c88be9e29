package com.raltevo.android.vhbuildertools.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.raltevo.android.vhbuildertools.j1.p;

/**
 * R8's FlowLayoutKt: {@link #c} is {@code rowMeasurementHelper} with no limit of items a row (R8 folded
 * {@code maxItemsInEachRow = Int.MAX_VALUE} in and dropped the changed flags). The helper is published API of
 * foundation-layout, reachable from Java only.
 */
public final class l1 {
    private l1() {
    }

    /** The remembered measure policy of a FlowRow with these arrangements. */
    public static MeasurePolicy c(Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, p composer) {
        return FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer.getComposer(), 0);
    }
}
