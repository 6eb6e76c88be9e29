package com.raltevo.android.vhbuildertools.homefeed

/**
 * Clears the adapter's list, then asks the view model to refresh the home items.
 */
internal fun refreshAfterLoad(fragment: HomeFeedFragment) {
    with(fragment) {
        // Clearing first makes the refreshed items arrive as a new list instead of being diffed
        // against the old rows.
        adapter.asyncListDiffer.submitList(null) {}
        viewModel.refreshHomeItems()
    }
}
