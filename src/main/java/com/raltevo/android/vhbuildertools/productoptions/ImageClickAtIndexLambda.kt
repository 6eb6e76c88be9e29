package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.media.ProductImage
import kotlin.jvm.internal.Lambda

/**
 * Reports a click on the image at the given index.
 */
class ImageClickAtIndexLambda(
    internal val onImageClick: Function2<List<ProductImage>, Int, Unit>,
    internal val images: List<ProductImage>,
    internal val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The index was captured when this object was built and is not checked against the list
        // here.
        onImageClick.invoke(images, index)
    }
}
