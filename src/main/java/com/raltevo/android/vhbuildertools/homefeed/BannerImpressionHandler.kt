/*
 * Forwards the impression straight to the view model's click handler, with "HOME" as the source
 * and the given page name; no analytics events are sent here, unlike BannerClickHandler.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.promotion.Anonymous

class BannerImpressionHandler(private val fragment: HomeFeedFragment) : Function4<HomeScreenItem, Anonymous, EventData, String?, Unit> {
    override fun invoke(item: HomeScreenItem, anonymous: Anonymous, eventData: EventData, pageName: String?) {
        fragment.viewModel.clickHandler.onClick(item, eventData, "HOME", pageName)
    }
}
