/*
 * Applies a loaded feed list to the fragment; a wrapper whose value is null leaves the current
 * feed unchanged.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class ListResultHandler(private val fragment: HomeFeedFragment) : Function1<ResultWrapper<List<HomeScreenItem>>, Unit> {
    override fun invoke(wrapper: ResultWrapper<List<HomeScreenItem>>) {
        wrapper.value?.let { fragment.applyFeedItems(it) }
    }
}
