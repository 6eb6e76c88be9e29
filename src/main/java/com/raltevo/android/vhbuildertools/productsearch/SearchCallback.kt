/*
 * Handles the outcome of a predictive search for one query, touching the fragment only while it is
 * still added. On success it hides recent searches, shows the results, and stores the query and
 * suggestions. On error it shows an empty result list and posts the message as a snackbar event.
 */
package com.raltevo.android.vhbuildertools.productsearch

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class SearchCallback(private val fragment: ProductSearchFragment, private val query: String) :
    ResponseCallback {
    override fun onSuccess(response: Any) {
        response as List<PredictiveSearchItem>
        if (!fragment.isAdded) return
        fragment.updateRecentSearchesVisibility(false)
        fragment.showPredictiveResults(this.query, response)
        fragment.lastSearchTerm = this.query
        fragment.suggestions = response
    }

    override fun onError(code: Int, message: String) {
        if (!fragment.isAdded) return
        val emptySuggestions = emptyList<PredictiveSearchItem>()
        fragment.showPredictiveResults(this.query, emptySuggestions)
        fragment.viewModel.snackbarEvent.k(ResultWrapper(SnackbarMessage(TextOrResId(message))))
    }
}
