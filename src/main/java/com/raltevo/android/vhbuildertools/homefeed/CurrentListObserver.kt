/*
 * Hands each emitted int pair, together with the adapter's current list, to onVisibleItemsChanged,
 * but only while the view model is active; other emissions are dropped.
 */
package com.raltevo.android.vhbuildertools.homefeed

import kotlinx.coroutines.flow.FlowCollector

class CurrentListObserver(
    private val viewModel: HomeFeedViewModel,
    private val adapter: HomeScreenAdapter
) : FlowCollector<IntPair> {
    override suspend fun emit(value: IntPair) {
        if (viewModel.isActive) {
            viewModel.onVisibleItemsChanged(value, adapter.currentList)
        }
    }
}
