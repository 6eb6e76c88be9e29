/*
 * Arrangement that passes the total size and both arrays to ColumnDefaults.placeRight with false.
 * It ignores density and the layout direction.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.unit.Density;
import com.raltevo.android.vhbuildertools.unit.LayoutDirection;

public final class RightArrangement implements Arrangement {
    @Override
    public final void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        ColumnDefaults.placeRight(i, iArr, iArr2, false);
    }

    public final String toString() {
        return "AbsoluteArrangement#Right";
    }
}
