/*
 * Resolves an address search result into a full address inside a coroutine and reports the outcome
 * to the view model: success selects the address, and an error result is passed to the error
 * handler.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.utils.Address

class SearchResultCoroutine(private val viewModel: CreditCheckViewModel,
                            private val searchResult: AddressEntry) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // searchResult must be an AddressSearchItem; any other AddressEntry makes this cast throw.
        val selectedAddress: Result2<Address> =
            viewModel.addressLookup.retrieveAddress(searchResult as AddressSearchItem)


        if (selectedAddress is Success) {
            viewModel.onAddressSelected(selectedAddress.value)

        } else {
            // Results that are neither Success nor ErrorResult are dropped without effect.
            if (selectedAddress is ErrorResult) {
                viewModel.handleError(selectedAddress.exception)
            }

        }
    }

}
