package com.raltevo.android.vhbuildertools.address

import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * Generates default address details.
 */
object AddressDefaults {
    /**
     * Creates a default AddressDetails instance based on whether it's an account or delivery address.
     *
     * @param isAccount Indicates whether the address is an account address.
     * @return An instance of AddressDetails containing predetermined default values.
     */
    fun createDefaultAddressDetails(isAccount: Boolean): AddressDetails = AddressDetails(
        addressId = null,
        houseNumber = "12",
        line1 = "Sample Court",
        line2 = "Example Road",
        line3 = null,
        line4 = null,
        city = "SAMPLETOWN",
        county = "TESTSHIRE",
        postCode = "SA1 1AA",
        gridReferenceX = null,
        gridReferenceY = null,
        location = null,
        addressKey = null,
        addressType = if (isAccount) {
            // Only the address type depends on the flag; every other field is the same fixed
            // sample for both types, and addressId stays null.
            AddressType.ACCOUNT
        } else {
            AddressType.DELIVERY
        },
        allowSaveToAddressBook = true,
    )
}
