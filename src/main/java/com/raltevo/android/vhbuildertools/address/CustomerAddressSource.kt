package com.raltevo.android.vhbuildertools.address

import com.raltevo.android.vhbuildertools.network3.Result2
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/** Where the address pickers get the customer's addresses from ([AddressRepository] over the address API). */
interface CustomerAddressSource {
    /** The customer's address book, the account address included, or the failure. */
    suspend fun fetchAddresses(): Result2<List<AddressesResponse>>
}
