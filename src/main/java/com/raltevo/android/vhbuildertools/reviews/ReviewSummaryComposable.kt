/*
 * Draws ComposeHelpers.ReviewSection from a stored recommend percentage, three ratings, review
 * images and a modifier when invoked with a composer. The changed argument of invoke goes unused.
 * The stored changed value is forwarded with bit 1 set, and the stored default value is passed
 * alongside.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.jvm.internal.Lambda

class ReviewSummaryComposable(
    private val percentWhoRecommend: Int,
    private val averageRating: Float,
    private val qualityRating: Float,
    private val valueRating: Float,
    private val reviewImages: List<ImageCarouselItem>,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // default is forwarded unchanged, unlike changed, which gets its lowest bit set.
        ComposeHelpers.ReviewSection(
            percentWhoRecommend = percentWhoRecommend,
            averageRating = averageRating,
            qualityRating = qualityRating,
            valueRating = valueRating,
            reviewImages = reviewImages,
            modifier = modifier,
            composer,
            w.d0(this.changed or 1),
            this.default
        )
    }
}
