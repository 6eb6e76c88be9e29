/*
 * Gives a box measure policy two readable static names that add no logic of their own.
 */
package com.raltevo.android.vhbuildertools.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.raltevo.android.vhbuildertools.foundation.f0
import com.raltevo.android.vhbuildertools.j1.p

/** BoxKt's `rememberBoxMeasurePolicy` under readable names (the same as [f0.c]). */
object BoxMeasure {
    /**
     * Passes alignment, the min-constraints flag and the composer unchanged to f0.c.
     */
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: p): MeasurePolicy =
        f0.c(alignment, propagateMinConstraints, composer)

    /**
     * Makes the same call as rememberBoxMeasurePolicy, so both names give one result.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: p): MeasurePolicy =
        f0.c(alignment, propagateMinConstraints, composer)
}
