/*
 * Event callback that sends a list of home screen items to the fragment adapter's differ, or, for
 * an empty list, posts an unavailable-page snackbar and navigates home.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.compose.CommitCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper

/**
 * Shows the page items, or reports the page as unavailable and goes back home when there are none.
 */
class ProductListLambda(private val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<List<HomeScreenItem>?>, Unit> {
    override fun invoke(event: ResultWrapper<List<HomeScreenItem>?>) {
        // A null content does nothing at all, unlike an empty list, which counts as an unavailable
        // page.
        event.content()?.let {
            if (it.isEmpty()) {
                // The message is wrapped in a new ResultWrapper before being posted to the shared
                // snackbarLiveData.
                fragment.mainViewModel.snackbarLiveData.k(
                    ResultWrapper(SnackbarMessage(TextOrResId(fragment.getString(StringResources.page_unavailable_message))))
                )

                // The snackbar is posted first; navigation is then skipped without notice if the
                // activity or its navigator is null.
                fragment.mainActivity?.let { act ->
                    act.navigator?.let { navigator -> NavigationHelper.openHomeScreen(navigator, true) }
                }
            } else {
                // The differ compares the new list with the current one; CommitCallback is handed
                // in as its commit callback.
                fragment.adapter.differ.submitList(it, CommitCallback())
            }
        }
    }
}
