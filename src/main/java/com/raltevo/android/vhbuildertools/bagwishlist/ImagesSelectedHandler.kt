/*
 * Wraps a selected image list and index in a ProductImagesEvent and forwards it to onEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.images.ProductImage

class ImagesSelectedHandler(
    private val onEvent: (SheetEvent) -> Unit
) : Function2<List<ProductImage>, Int, Unit> {
    override fun invoke(images: List<ProductImage>, index: Int) {
        // index is passed through without a bounds check.
        onEvent(ProductImagesEvent(images, index))
    }
}
