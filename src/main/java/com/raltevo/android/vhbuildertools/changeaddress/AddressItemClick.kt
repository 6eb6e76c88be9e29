/*
 * Adapts a callback over AddressesResponse into a handler over AddressDetails: any detail passed
 * in is ignored, and the bound item is reported instead.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.AddressDetails
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

class AddressItemClick(
    private val changeAddressClick: (AddressesResponse) -> Unit,
    private val item: AddressesResponse
) :
    Function1<AddressDetails, Unit> {
    override fun invoke(detail: AddressDetails) {
        return changeAddressClick.invoke(item)
    }
}
