package com.raltevo.android.vhbuildertools.address

/**
 * The account's own (billing) address as an entry of the legacy flow's address list: it has no
 * address-book id or label, only its details.
 */
data class AccountAddress(val addressDetails: AddressDetails2) : AddressEntry {
    override val details: AddressDetails2 get() = addressDetails
}
