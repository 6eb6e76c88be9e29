/*
 * Waits two seconds, then sends a view-promotion event for the entry at itemPos, marks it tracked
 * and clears its job. Cancelling during the delay sends nothing.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.analytics3.ViewPromotionEvent
import kotlinx.coroutines.delay

class DelayedItemViewTracker(
    private val viewModel: HomeFeedViewModel,
    private val itemPos: Int
) {
    suspend fun track() {
        delay(2000L)
         // The map is read after the delay, so an entry that is missing by then produces no event.
         viewModel.visibleItemJobs[itemPos]?.run {
             viewModel.analyticsService.trackEvent(ViewPromotionEvent(promotionId, promotionName, creativeName, position))
             tracked = true //update tracking state
             job = null //release coroutine after use
        }
    }
}
