/*
 * Holds the address lookup form state in a state flow that the search handlers update. A
 * successful search replaces the results and clears any error. A failure is mapped to an error
 * source. An address retrieved on its own is kept separately in lastResult.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressLookup
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.g6.n1
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException
import java.util.concurrent.CancellationException

class AddressLookupViewModel(val addressLookupRepo: AddressLookup) : n1() {

    val uiState = MutableStateFlow(
        AddAddressFormState()
    )

    val lastResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // Created but never stored
        MutableSharedFlow<Any>()
    }

    var searchJob: Job? = null

    /**
     * An IOException becomes a network error. Cancellation is ignored, so a search that was given
     * up leaves the state untouched. Every other exception becomes a generic error.
     */
    fun handleException(e: Exception) {
        when (e) {
            is IOException -> {
                setSearchError(AddressSource.NETWORK)
            }

            is CancellationException -> {
                // do nothing
            }

            else -> {
                setSearchError(AddressSource.GENERIC)
            }
        }
    }

    /**
     * Clearing the error here hides any earlier failure message as soon as a search succeeds.
     */
    fun setSearchResults(results: List<AddressEntry>?) {
        uiState.value = uiState.value.copy(
            addressSearchResults = results,
            addressSearchError = null
        )
    }

    /**
     * Only the error changes, so results from an earlier search stay in the state alongside it.
     */
    fun setSearchError(searchError: AddressSource) {
        uiState.value = uiState.value.copy(
            addressSearchError = searchError
        )
    }

}
