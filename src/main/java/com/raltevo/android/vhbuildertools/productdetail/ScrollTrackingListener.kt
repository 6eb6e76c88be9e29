package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics3.Direction
import com.raltevo.android.vhbuildertools.analytics3.RecommendationCarouselScrollEvent

/**
 * Tracks horizontal scrolling of a carousel.
 *
 * Detects scroll direction (left/right) when the scroll settles,
 * then sends an analytics event.
 */
class ScrollTrackingListener(private val fragment: ProductDetailsFragment) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    /**
     * The horizontal offset when a drag starts. It is compared with the offset once settling
     * begins.
     */
    private var lastScrollOffset = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // When the user touches the screen to start scrolling, save the initial horizontal offset.
                lastScrollOffset = recyclerView.computeHorizontalScrollOffset()
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // Runs when the scroll starts settling – detect direction here
                val viewModel = fragment.productViewModel
                val newOffset = recyclerView.computeHorizontalScrollOffset()
                // A drag starting at offset 120 that settles from 300 gives 180, which is RIGHT.
                val diff = newOffset - lastScrollOffset
                // A drag that ends without settling goes straight to idle and sends no event.
                val direction = when {
                    diff > 0 -> Direction.RIGHT
                    diff < 0 -> Direction.LEFT
                    else -> null
                }
                // No event is sent when the offset did not change.
                direction?.let {
                    viewModel.analyticsService.trackEvent(RecommendationCarouselScrollEvent(it))
                }
            }
        }
    }
}
