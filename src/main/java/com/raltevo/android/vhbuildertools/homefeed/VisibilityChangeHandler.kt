/*
 * Reacts to visibility flags, ignoring a null value. Before the fragment has resumed once, a flag
 * also switches the view model's isActive and cancels visible item jobs. A true flag additionally
 * re-evaluates the visible range. Both branches finish by recording the flag on the fragment.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class VisibilityChangeHandler(private val fragment: HomeFeedFragment) : Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(wrapper: ResultWrapper<Boolean?>) {
        wrapper.value?.let {
            if (it) {
                // Once resumedOnce is true, this handler no longer changes isActive or the jobs
                // and only records the visibility state.
                if (!fragment.resumedOnce) {
                    fragment.viewModel.isActive = true
                    fragment.viewModel.cancelVisibleItemJobs()
                    // The adapter may not have been set up yet
                    val adapter = try {
                        fragment.adapter
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (adapter != null) {
                        // The current visible range is pushed at once, because CurrentListObserver
                        // drops emissions that arrived while the view model was inactive.
                        fragment.viewModel.onVisibleItemsChanged(fragment.viewModel.visibleState.value, adapter.currentList)
                    }
                }
                fragment.setVisibleItemsState(true)
            } else {
                if (!fragment.resumedOnce) {
                    fragment.viewModel.isActive = false
                    // This mirrors the true branch, so pending item jobs are cleared when the feed
                    // becomes hidden as well as when it becomes shown.
                    fragment.viewModel.cancelVisibleItemJobs()
                }
                fragment.setVisibleItemsState(false)
            }
        }
    }
}
