/*
 * A no-op AddressesResponse callback; the preview passes it to SelectAddressView, so address picks
 * are dropped.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

object IgnoreAddressesResponse : Function1<AddressesResponse, Unit> {
    override fun invoke(it: AddressesResponse) {}
}
