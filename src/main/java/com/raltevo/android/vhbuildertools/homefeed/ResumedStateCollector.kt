/*
 * Collects visibleState only while the lifecycle is at least RESUMED, handing each value to a
 * CurrentListObserver. Collection stops when the lifecycle drops below RESUMED and starts again on
 * resume.
 */
package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class ResumedStateCollector(
    private val viewModel: HomeFeedViewModel,
    private val lifecycle: Lifecycle,
    private val adapter: HomeScreenAdapter
) {
    suspend fun collect() {
        viewModel.visibleState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .collect(CurrentListObserver(viewModel, adapter))
    }
}
