package com.raltevo.android.vhbuildertools.productdetail

import kotlinx.coroutines.delay

class ScrollToTopCoroutine(private val fragment: ProductDetailsFragment) {
    /**
     * must be called from a coroutine; delay(200) suspends without blocking the thread.
     */
    suspend fun scrollToTop() {
        // short pause before the scroll position is reset
        delay(200)
        fragment.newReviewsBottomSheetBinding.scrollView.scrollTo(0, 0)
    }
}
