package com.raltevo.android.vhbuildertools.reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.oa.w
import com.raltevo.android.vhbuildertools.r1.s

// The review photo carousel's composables in the JVM forms its restart lambdas call (CarouselComposable,
// ItemComposable, CarouselRowContent), under the names of the R8-merged class (oa.w) they sit in.

/** The carousel: a row of the items' photos ([CarouselRowContent]) inside [contentPadding]; sizes in dp. */
@Suppress("UNUSED_PARAMETER")
internal fun w.l(
    carouselItems: List<ImageCarouselItem>,
    onItemClick: (ImageCarouselItem) -> Unit,
    contentPadding: PaddingValues,
    imageWidth: Int,
    imageHeight: Int,
    composer: p,
    changed: Int
) = callComposable(composer) {
    LazyRow(contentPadding = contentPadding, content = CarouselRowContent(carouselItems, onItemClick, imageHeight, imageWidth))
}

/** One photo of the carousel, [imageWidth] x [imageHeight] dp with its title ([ItemTitleText]); a tap reports it. */
@Suppress("UNUSED_PARAMETER")
internal fun w.x(
    item: ImageCarouselItem,
    onItemClick: (ImageCarouselItem) -> Unit,
    imageHeight: Int,
    imageWidth: Int,
    composer: p,
    changed: Int
) {
    val title = ItemTitleText(item).asComposable()
    callComposable(composer) {
        Box(
            modifier = Modifier
                .size(imageWidth.dp, imageHeight.dp)
                .clickable(enabled = item.isClickable, onClick = ItemClickAction(item, onItemClick))
        ) { title() }
    }
}

/** R8's `LazyListScope.items(count, contentType, itemContent)` with a decompiled item block. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.d(count: Int, contentType: (Int) -> Any?, itemContent: s) {
    val content = (itemContent as Function4<LazyItemScope, Int, p, Int, Unit>).asComposable()
    items(count, contentType = contentType) { index -> content(this, index) }
}

/**
 * [com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.ReviewSection] under the parameter names
 * ReviewSummaryComposable passes (recommend percentage, average, quality and value ratings, the review photos).
 */
internal fun com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.ReviewSection(
    percentWhoRecommend: Int,
    averageRating: Float,
    qualityRating: Float,
    valueRating: Float,
    reviewImages: List<ImageCarouselItem>,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: p,
    changed: Int,
    default: Int
) = ReviewSection(percentWhoRecommend, averageRating, qualityRating, valueRating, reviewImages, modifier, composer, changed, default)
