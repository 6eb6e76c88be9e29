/*
 * Holds the search screen's state as LiveData, which the fragment writes and its layout binds
 * through viewModelState, and sends search analytics events.
 */
package com.raltevo.android.vhbuildertools.productsearch

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.lifecycle.ActivityViewModel
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData

class ProductSearchViewModel : ActivityViewModel() {

    /**
     * Set true by the fragment when no recent searches are stored.
     */
    val noRecentSearches = MutableLiveData(false)
    /**
     * Starts true, so a new screen opens on recent searches.
     */
    val isRecentSearchesVisible = MutableLiveData(true)
    val hasPredictiveResults = MutableLiveData(false)
    val searchQuery = MutableLiveData("")

    /** Messages for the screen's snackbar (a failed suggestion lookup). */
    val snackbarEvent = MutableLiveData<ResultWrapper<SnackbarMessage>>()

    /**
     * Builds a "search" event holding the term and how it was entered, such as TYPED, and sends it
     * through the shared tracker.
     */
    fun sendSearchAnalytics(searchTerm: String, interaction: String) {
        val event = EventData(
            eventName = "search",
            searchTerm = searchTerm,
            interaction = interaction
        )
        TrackerProvider.getInstance().trackEvent(event)
    }

}
