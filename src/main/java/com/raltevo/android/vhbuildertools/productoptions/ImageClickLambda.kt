package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.media.ProductImage
import kotlin.jvm.internal.Lambda

/**
 * Reports a click on the first image of the list.
 */
class ImageClickLambda(
    internal val onImageClick: Function2<List<ProductImage>, Int, Unit>,
    internal val images: List<ProductImage>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Always reports index 0, even when the list is empty. The callback must handle that case.
        onImageClick.invoke(images, 0)
    }
}
