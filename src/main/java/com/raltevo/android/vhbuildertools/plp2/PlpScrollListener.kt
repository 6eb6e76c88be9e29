/*
 * Keeps a running vertical scroll total in a caller-supplied IntRef, so the total persists across
 * events and is visible outside this listener. From that total it switches the scroll-to-top
 * button state and decides when to refresh the sticky banner.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class PlpScrollListener(val totalDy: Ref.IntRef, val fragment: ProductListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.totalDy.element += dy
        val layoutManager = recyclerView.layoutManager
        val y = layoutManager?.let { it.o / 2 }
        // Scrolling up, or sitting within half of the layout manager's o value, calls f(3), while
        // scrolling down past that half calls f(2); with no layout manager the thresholds fall
        // back to 0 and 1.
        if (dy < 0 || this.totalDy.element <= (y ?: 0)) {
            this.fragment.binding.emptyStateBinding.scrollToTopButton.f(3)
        } else if (dy > 0 && this.totalDy.element >= (y ?: 1)) {
            this.fragment.binding.emptyStateBinding.scrollToTopButton.f(2)
        }
        super.onScrolled(recyclerView, dx, dy)
        if (this.fragment.viewModel.isFirstLoad && this.fragment.viewModel.isFilterVisible) {
            // Only refresh the sticky banner once the scroll offset has moved far enough
            if (abs(this.totalDy.element - this.fragment.viewModel.pageSize) > PlpConstants.MIN_DISTANCE_TO_UPDATE_STICKY_BANNER_POSITION) {
                // pageSize stores the offset at the last banner refresh, e.g. from 0 a total of
                // 150 triggers a refresh and becomes the new baseline.
                this.fragment.viewModel.pageSize = this.totalDy.element
                this.fragment.updateStickyBanner()
            }
        } else {
            // Outside a first load with visible filters, every scroll event passes false to
            // loadingState.
            this.fragment.viewModel.loadingState.k(false)
        }
    }
}
