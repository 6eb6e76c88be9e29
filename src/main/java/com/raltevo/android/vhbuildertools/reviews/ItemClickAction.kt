/*
 * Calls onItemClick with the stored item when invoked, but only if item.isClickable is true;
 * otherwise it does nothing.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ItemClickAction(
    private val item: ImageCarouselItem,
    private val onItemClick: (ImageCarouselItem) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        item.takeIf { it.isClickable }?.let(onItemClick)
    }
}
