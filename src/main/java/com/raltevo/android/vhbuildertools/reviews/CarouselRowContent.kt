/*
 * Fills a lazy row with one entry per carousel item. invoke passes lazyRow.d three things: the
 * item count at call time, a per-index function that always yields null through NoContentType, and
 * a per-item block wrapped by s. That block builds change bits from changed, the scope and the
 * index, and then either calls R or draws the item at that index.
 */
package com.raltevo.android.vhbuildertools.reviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.r1.s
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CarouselRowContent(
    private val carouselItems: List<ImageCarouselItem>,
    private val onItemClick: (ImageCarouselItem) -> Unit,
    private val imageHeight: Int,
    private val imageWidth: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val itemCount = carouselItems.size
        // Copies the fields into locals, which the per-item block below captures.
        val carouselItems = carouselItems
        val onItemClick = onItemClick
        val imageHeight = imageHeight
        val imageWidth = imageWidth
        lazyRow.d(
            itemCount,
            { index: Int -> NoContentType.invoke(carouselItems[index]) },
            s(-632812321, true, { scope: LazyItemScope, index: Int, composer: p, changed: Int ->
                var dirty = changed
                // When changed has none of the 0xe bits, 4 or 2 is ORed in, chosen by g(scope).
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as com.raltevo.android.vhbuildertools.j1.w).g(scope)) 4 else 2) or changed
                }
                // When any 0x70 bit is already set, the index adds nothing; otherwise e(index)
                // picks 32 or 16.
                val dirtyWithIndex = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as com.raltevo.android.vhbuildertools.j1.w).e(index)) 32 else 16)
                } else {
                    dirty
                }
                // Skip the item when its inputs did not change
                if ((dirtyWithIndex and 0x2db) == 146 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
                    // Example: changed = 128 with g and e both false gives 130, then 146. Since
                    // 146 and 0x2db is 146, this branch runs when D() is true.
                    composer.R()
                } else {
                    val item = carouselItems[index]
                    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
                    composerImpl.X(1395689465)
                    // Gets 0 instead of the computed bits. An index at or past carouselItems.size
                    // makes the lookup above throw.
                    w.x(item, onItemClick, imageHeight, imageWidth, composerImpl, 0)
                    composerImpl.v(false)
                }
            })
        )
    }
}
