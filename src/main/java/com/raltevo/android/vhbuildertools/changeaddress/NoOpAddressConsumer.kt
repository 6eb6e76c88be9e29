package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/**
 * An address callback that ignores the AddressesResponse it receives, for places where a selection
 * should have no effect.
 */
object NoOpAddressConsumer : (AddressesResponse) -> Unit {
    override fun invoke(it: AddressesResponse) {
        /* no-op */
    }
}
