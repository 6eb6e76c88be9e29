package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.ui.layout.MeasurePolicy

/**
 * R8's holder of foundation's `SpacerMeasurePolicy` ([a], private in foundation, so written out here): a Spacer
 * takes the width and height its constraints fix, 0 along an axis they leave free, and places nothing.
 */
object m4 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(
            if (constraints.hasFixedWidth) constraints.maxWidth else 0,
            if (constraints.hasFixedHeight) constraints.maxHeight else 0,
        ) {}
    }
}
