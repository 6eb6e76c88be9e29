/*
 * Arrangement that passes the total size and both arrays to ColumnDefaults.placeCentered with
 * false. It ignores density and the layout direction argument.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.unit.Density;
import com.raltevo.android.vhbuildertools.unit.LayoutDirection;

public final class CenterArrangement implements Arrangement {
    @Override
    public final void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        ColumnDefaults.placeCentered(i, iArr, iArr2, false);
    }

    public final String toString() {
        return "AbsoluteArrangement#Center";
    }
}
