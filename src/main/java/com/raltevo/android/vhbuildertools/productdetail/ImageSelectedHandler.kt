/*
 * Opens the fragment's gallery at the given index over this handler's image list.
 */
package com.raltevo.android.vhbuildertools.productdetail

class ImageSelectedHandler(
    private val fragment: ProductDetailsFragment,
    private val imageStrings: List<String>
) : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
            fragment.openGalleryAt(intValue, imageStrings)
        }
}
