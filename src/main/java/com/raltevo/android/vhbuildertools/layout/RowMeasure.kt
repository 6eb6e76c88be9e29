/*
 * Builds the measure policy for a row from a horizontal arrangement and a vertical alignment by
 * passing both, and the composer, unchanged to e4.a.
 */
package com.raltevo.android.vhbuildertools.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.j1.p

/** RowKt's `rowMeasurePolicy` under a readable name (the same as [e4.a]). */
object RowMeasure {
    /**
     * Lets Java callers write RowMeasure.rowMeasurePolicy(...) without going through the object's
     * INSTANCE.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: p): MeasurePolicy =
        e4.a(horizontalArrangement, verticalAlignment, composer)
}
