/*
 * Shared callback for AddressesResponse values that ignores its argument and returns immediately.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

public object NoOpAddressesResponseCallback : (AddressesResponse) -> Unit {
    override fun invoke(it: AddressesResponse) {
        return
    }

}
