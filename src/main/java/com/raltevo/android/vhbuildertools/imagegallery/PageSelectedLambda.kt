/*
 * Passes a tapped page index to the gallery view's item click listener, if one is set.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView

class PageSelectedLambda(private val galleryView: ImageGalleryView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        galleryView.onItemClickListener?.invoke(index)
    }
}
