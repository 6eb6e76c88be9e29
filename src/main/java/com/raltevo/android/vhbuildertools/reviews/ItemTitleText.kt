/*
 * Draws an item's image URL and title through t40.c.b into a fill-size element, unless the skip
 * check passes, in which case it calls R.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import kotlin.jvm.internal.Lambda

class ItemTitleText(private val item: ImageCarouselItem) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // changed = 2 gives 2, so R is called if D() is true; changed = 3 gives 3, so the item is
        // always drawn.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val carouselItem = item
            val imageUrl = carouselItem.imageUrl
            // A null imageTitle is replaced here, so b always gets a non-null String.
            val imageTitle = carouselItem.imageTitle ?: ""
            // Fill the whole available size
            val fillElement = androidx.compose.foundation.layout.c.c
            com.raltevo.android.vhbuildertools.v1.p.a_3.j(fillElement)
            com.raltevo.android.vhbuildertools.t40.c.b(imageUrl, imageTitle, fillElement, null, composer, 384, 8)
        }
    }
}
