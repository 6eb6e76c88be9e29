/*
 * Once gallery images are ready, runs the optional completion callback. It then attaches a new
 * pager adapter for the URLs, which sends taps back through the gallery view, and moves to the
 * gallery's stored position.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView

class GalleryLoadLambda(
    private val onImageLoadComplete: (() -> Unit)?,
    private val images: List<String>,
    private val galleryView: ImageGalleryView
) : Function0<Unit> {
    override fun invoke() {
        onImageLoadComplete?.invoke()
        val pagerAdapter = ImagePagerAdapter(
            images,
            zoomEnabled = galleryView.zoomEnabled,
            onImageClick = PageSelectedLambda(galleryView)
        )
        val view = galleryView
        view.pager.adapter = pagerAdapter
        val currentIndex = view.currentPosition
        view.currentPosition = currentIndex
        // Passing false skips the scroll animation, so the pager lands straight on the saved page.
        view.pager.setCurrentItem(
            currentIndex,
            false
        ) // Show the image at the current index
        if (currentIndex == 0) view.updateNavigation(currentIndex) // Update next/previous arrows if required
    }
}
