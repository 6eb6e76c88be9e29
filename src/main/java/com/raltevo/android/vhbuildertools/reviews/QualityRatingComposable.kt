/*
 * Draws ComposeHelpers.QualityRating from a stored quality and value when invoked with a composer.
 * The changed argument of invoke goes unused; the stored changed value is passed on with its
 * lowest bit set.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.ratings.ComposeHelpers
import kotlin.jvm.internal.Lambda

class QualityRatingComposable(
    private val quality: Float,
    private val value: Float,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        ComposeHelpers.QualityRating(
            quality = quality,
            value = value,
            composer,
            w.d0(this.changed or 1)
        )
    }
}
