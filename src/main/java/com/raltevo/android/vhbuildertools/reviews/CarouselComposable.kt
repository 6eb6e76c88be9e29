/*
 * Stores a carousel's items, click handler, padding, image size and a changed value, and passes
 * them all to w.l when invoked with a composer. The changed argument of invoke goes unused; the
 * stored value is forwarded with bit 1 set, so 4 becomes 5 and 5 stays 5.
 */
package com.raltevo.android.vhbuildertools.reviews

import androidx.compose.foundation.layout.PaddingValues
import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CarouselComposable(
    private val carouselItems: List<ImageCarouselItem>,
    private val onItemClick: (ImageCarouselItem) -> Unit,
    private val contentPadding: PaddingValues,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        val carouselItems = carouselItems
        val onItemClick = onItemClick
        val contentPadding = contentPadding
        val imageWidth = imageWidth
        val imageHeight = imageHeight
        // w.l takes the width before the height, which reverses the constructor's order.
        w.l(
            carouselItems,
            onItemClick,
            contentPadding,
            imageWidth,
            imageHeight,
            composer,
            w.d0(this.changed or 1)
        )
    }
}
