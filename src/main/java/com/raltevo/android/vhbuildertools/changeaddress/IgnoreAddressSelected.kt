/*
 * A singleton callback that accepts an AddressesResponse and discards it without doing anything.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

object IgnoreAddressSelected : Function1<AddressesResponse, Unit> {
    override fun invoke(it: AddressesResponse) {}
}
