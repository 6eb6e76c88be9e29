/*
 * Captures the arguments of one ComposeHelpers.ReviewSection call and replays them each time
 * invoke runs, taking only the composer from the caller; defaults passes through unchanged.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p

/** Recomposes [ComposeHelpers.ReviewSection] with the captured arguments (bit 0 of [changed] forced on). */
class ReviewSectionRecompose(
    private val recommendCount: Int,
    private val averageRating: Float,
    private val firstBarValue: Float,
    private val secondBarValue: Float,
    private val reviewImages: List<Any?>,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    /**
     * The flags argument goes unused.
     */
    override fun invoke(composer: p, flags: Int) {
        // For example, changed 6 (binary 110) becomes 7 before w.d0, while an odd value stays as
        // it is.
        ComposeHelpers.ReviewSection(
            recommendCount, averageRating, firstBarValue, secondBarValue, reviewImages, modifier, composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1), defaults
        )
    }
}
