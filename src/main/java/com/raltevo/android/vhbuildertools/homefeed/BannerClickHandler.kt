/*
 * Sends promotion analytics and opens a banner when it is tapped. When the tap carries tracking
 * data with a non-negative position, the banner is first marked as viewed in the view model's
 * visibleItemJobs map. A view-promotion event is sent at that point unless the banner was already
 * counted. A select-promotion event follows. Navigation and the crash-log breadcrumb happen on
 * every tap, even with no tracking data.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.analytics3.ViewPromotionEvent
import com.raltevo.android.vhbuildertools.analytics3.SelectPromotionEvent
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.promotion.Anonymous
import com.raltevo.android.vhbuildertools.promotion.TrackedItem

class BannerClickHandler(private val fragment: HomeFeedFragment) : Function3<HomeScreenItem, Anonymous?, EventData, Unit> {
    override fun invoke(item: HomeScreenItem, trackedItem: Anonymous?, eventData: EventData) {
        val viewModel = fragment.viewModel
        if (trackedItem != null) {
            val position = trackedItem.position
            if (position >= 0) {
                val visibleItemJobs = viewModel.visibleItemJobs
                val existing = visibleItemJobs[position]
                // Send the view event first if the banner hasn't been tracked as viewed yet
                if (existing == null || !existing.tracked) {
                    visibleItemJobs[position]?.job?.cancel()
                    // The fifth argument marks the entry as tracked and the sixth leaves it with
                    // no job, so later delayed trackers find nothing left to send.
                    val tracked = TrackedItem(
                        trackedItem.promotionId,
                        trackedItem.promotionName,
                        trackedItem.creativeName,
                        trackedItem.position,
                        true,
                        null
                    )
                    visibleItemJobs[position] = tracked
                    viewModel.analyticsService.trackEvent(
                        ViewPromotionEvent(tracked.promotionId, tracked.promotionName, tracked.creativeName, tracked.position)
                    )
                }
            }
            // This runs for negative positions too; only the view step depends on the position
            // check.
            viewModel.analyticsService.trackEvent(
                SelectPromotionEvent(trackedItem.promotionId, trackedItem.promotionName, trackedItem.creativeName, position)
            )
        }
        fragment.viewModel.clickHandler.onClick(item, eventData, "HOME", null)
        fragment.crashlyticsInterface.sendButtonClick("Banner click", emptyMap())
    }
}
