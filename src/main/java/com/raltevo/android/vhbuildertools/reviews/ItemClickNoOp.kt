/*
 * Singleton click handler that takes an ImageCarouselItem and does nothing with it.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object ItemClickNoOp : Lambda<Unit>(1), Function1<ImageCarouselItem, Unit> {
    override fun invoke(it: ImageCarouselItem) {}
}
