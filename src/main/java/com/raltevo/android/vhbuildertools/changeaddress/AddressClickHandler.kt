/*
 * Handles a tap on an address row. It first stores the tapped response as the selected address in
 * the view model's state, then copies its address fields into an IdAddress, and finally returns
 * that value to the previous screen through the result navigator.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.shop2.ResultBackNavigator
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import uk.co.ralvavio.nbrownapp.utils.Address

class AddressClickHandler(
    private val viewModel: SelectAddressViewModel,
    private val resultBackNavigator: ResultBackNavigator
) : (AddressesResponse) -> Unit {

    override fun invoke(clickedAddress: AddressesResponse) {
        // The state is replaced with a copy rather than changed in place, so anything observing
        // uiState sees a new value, and SelectedAddressComparator sorts this address first.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            selectedAddress = clickedAddress
        )
        val newAddress = IdAddress(
            id = clickedAddress.b(),
            address = Address(
                clickedAddress.a().flatId,
                clickedAddress.a().houseNo,
                clickedAddress.a().houseName,
                clickedAddress.a().addressLine1,
                clickedAddress.a().addressLine2,
                clickedAddress.a().addressLine3,
                clickedAddress.a().town,
                clickedAddress.a().county,
                clickedAddress.a().postCode,
                clickedAddress.a().countryIso
            )
        )
        resultBackNavigator.navigateBackWithResult(newAddress, false)
    }
}
