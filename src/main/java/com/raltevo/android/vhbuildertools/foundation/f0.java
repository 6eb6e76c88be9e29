package com.raltevo.android.vhbuildertools.foundation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import com.raltevo.android.vhbuildertools.j1.p;

/** R8's BoxKt: {@link #c} is {@code rememberBoxMeasurePolicy} (its changed flags dropped by R8). */
public final class f0 {
    private f0() {
    }

    /** The remembered measure policy of a Box with this content alignment. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, p composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.getComposer(), 0);
    }
}
