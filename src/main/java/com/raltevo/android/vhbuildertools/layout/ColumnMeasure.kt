/*
 * Exposes a column measure policy under a readable static name that adds no logic of its own.
 */
package com.raltevo.android.vhbuildertools.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.j1.p

/** ColumnKt's `columnMeasurePolicy` under a readable name (the same as [p0.a]). */
object ColumnMeasure {
    /**
     * Passes the arrangement, alignment and composer to p0.a in this order and returns its policy.
     */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: p): MeasurePolicy =
        p0.a(verticalArrangement, horizontalAlignment, composer)
}
