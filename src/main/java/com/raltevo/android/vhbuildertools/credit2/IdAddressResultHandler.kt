/*
 * Copies the id and the address from a successful IdAddress navigation result into the view
 * model's address UI state; any other result is ignored.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress

internal class IdAddressResultHandler(private val viewModel: CreditCheckViewModel) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        if (result is SuccessResult) {
            // A success value that is not an IdAddress makes this cast throw.
            val addressId = (result.value as IdAddress).id
            val uiState = viewModel._uiState
            uiState.value = uiState.value.copy(
                addressesUiState = uiState.value.addressesUiState.copy(addressId = addressId),
            )
            // The address goes in through a second update after the id, so a reader of the state
            // between the two writes sees the new id with the old address.
            val address = (result.value as IdAddress).address
            uiState.value = uiState.value.copy(
                addressesUiState = uiState.value.addressesUiState.copy(address = address),
            )
        }
    }
}
