/*
 * Handles clicks on a gallery control chosen by mode. Mode 1 calls the close listener, 0 moves one
 * page forward, and any other value moves one page back.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import android.view.View
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView

class GalleryNavClickListener(val galleryView: ImageGalleryView, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 1) {
            val onPageCloseListener = galleryView.onPageCloseListener
            onPageCloseListener?.invoke()
        } else if (mode != 0) {  // Go to previous image in line
            // Stops at the first page, so the index never drops below 0.
            if (galleryView.pager.currentItem != 0) {
                galleryView.pager.currentItem = galleryView.pager.currentItem - 1
            }
        } else {  // Go to next image in line
            // With five pages lastIndex is 4. With no adapter the count falls back to 0, giving
            // -1.
            val lastIndex = (galleryView.pager.adapter?.count ?: 0) - 1
            if (galleryView.pager.currentItem != lastIndex) {
                galleryView.pager.currentItem = galleryView.pager.currentItem + 1
            }
        }
    }
}
