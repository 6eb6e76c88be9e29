/*
 * Handles each data-layer object by first checking it against a default-constructed
 * ServiceDataLayerObject. On a match, the feed briefly shows a single DUMMY_HOME_PAGE_VIEW
 * placeholder. In every case it then asks for a refresh.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class HomeScreenRefreshHandler(private val fragment: HomeFeedFragment) : Function1<ServiceDataLayerObject, Unit> {
    override fun invoke(it: ServiceDataLayerObject) {
        if (it == ServiceDataLayerObject()) fragment.applyFeedItems(listOf( HomeScreenItem(viewType = HomeViewType.DUMMY_HOME_PAGE_VIEW)))
        fragment.viewModel.refreshHomeItems()
    }
}
