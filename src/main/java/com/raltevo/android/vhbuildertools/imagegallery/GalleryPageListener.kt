package com.raltevo.android.vhbuildertools.imagegallery

import androidx.viewpager.widget.ViewPager
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView

/**
 * The gallery pager's page listener: a newly selected page becomes the gallery's current
 * position, its next/previous buttons follow it, and the gallery's page listener hears of it.
 */
class GalleryPageListener(private val galleryView: ImageGalleryView) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        galleryView.currentPosition = position
        galleryView.updateNavigation(position)
        galleryView.onPageChangedListener?.invoke(position)
    }
}
