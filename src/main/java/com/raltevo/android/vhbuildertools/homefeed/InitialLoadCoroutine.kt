package com.raltevo.android.vhbuildertools.homefeed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cancels the visible-item jobs and loads the account, then refreshes the list on the main thread.
 */
internal suspend fun initialLoad(fragment: HomeFeedFragment) {
    with (fragment) {
        // Runs in the caller's context. requireContext throws if the fragment is not attached.
        viewModel.cancelVisibleItemJobs()
        accountState.loadAccount(requireContext())
        // Touches the adapter, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            refreshAfterLoad(fragment)
        }
    }
}
