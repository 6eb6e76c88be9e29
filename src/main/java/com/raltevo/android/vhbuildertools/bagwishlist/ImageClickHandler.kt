/*
 * On each click, sends a ProductImagesEvent holding the images and listState.g().
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.images.ProductImage
import com.raltevo.android.vhbuildertools.carousel2.s0

class ImageClickHandler(
    private val onEvent: (SheetEvent) -> Unit,
    private val images: List<ProductImage>,
    private val listState: s0
) : Function0<Unit> {
    override fun invoke() {
        // g() is read when the click happens, not at construction, so the event carries the list
        // state's current value.
        onEvent(ProductImagesEvent(images, listState.g()))
    }
}
