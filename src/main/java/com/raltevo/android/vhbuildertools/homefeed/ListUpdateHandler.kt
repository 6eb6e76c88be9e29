/*
 * Passes each received list of home items straight to the view model's setHomeItems.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class ListUpdateHandler(private val viewModel: HomeFeedViewModel) : Function1<List<HomeScreenItem>, Unit> {
    override fun invoke(items: List<HomeScreenItem>) {
        viewModel.setHomeItems(items)
    }
}
