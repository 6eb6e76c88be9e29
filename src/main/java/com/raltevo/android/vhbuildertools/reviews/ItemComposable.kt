/*
 * Draws one carousel item through w.x when invoked with a composer. The changed argument of invoke
 * goes unused; the stored value is forwarded with bit 1 set.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ItemComposable(
    private val item: ImageCarouselItem,
    private val onItemClick: (ImageCarouselItem) -> Unit,
    private val imageHeight: Int,
    private val imageWidth: Int,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // Same argument order as the w.x call in CarouselRowContent: height before width.
        w.x(
            item,
            onItemClick,
            imageHeight,
            imageWidth,
            composer,
            w.d0(this.changed or 1)
        )
    }
}
