/*
 * Draws AverageRating for a stored average rating when invoked with a composer. The changed
 * argument of invoke goes unused; the stored changed value is forwarded with its lowest bit set
 * instead.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.averagerating.AverageRating
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.jvm.internal.Lambda

class AverageRatingComposable(
    private val averageRating: Float,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        AverageRating(averageRating, composer, w.d0(this.changed or 1))
    }
}
