package com.raltevo.android.vhbuildertools.address

/**
 * The address being added or edited on the address form ([com.raltevo.android.vhbuildertools.address4.AddressViewModel2.buildSelectedAddress]):
 * who it is for, its description (label) and the confirmed details. The form's screens also read
 * the recipient as [addressId] and the description as [description].
 */
data class AddressSelection(
    val recipient: String,
    val addressDescription: String,
    val addressDetails: AddressDetails2
) {
    /** [recipient], as the edit screen passes it on. */
    val addressId: String
        get() = recipient

    /** [addressDescription]. */
    val description: String
        get() = addressDescription
}
