/*
 * A callback that accepts an address response and discards it.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

internal val NoOpAddressHandler: (AddressesResponse) -> Unit = {
}
