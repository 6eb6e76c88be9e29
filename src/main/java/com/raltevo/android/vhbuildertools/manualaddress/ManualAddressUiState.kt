/*
 * Holds the form's address and submission flag, and derives the field error flags and validity
 * from them once, when each instance is built, so changed input needs a new instance.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import uk.co.ralvavio.nbrownapp.utils.Address

data class ManualAddressUiState(
    @JvmField val address: Address,
    @JvmField val userHasSubmitted: Boolean = false,
) {
    val fieldErrors: ManualAddressFieldErrors = ManualAddressFieldErrors(
        houseOrFlat = address.houseNumber.isNullOrEmpty()
                && address.houseName.isNullOrEmpty()
                && address.flatNumber.isNullOrEmpty()
                && userHasSubmitted,
        street = address.addressLine1.isEmpty() && userHasSubmitted,
        town = address.town.isEmpty() && userHasSubmitted,
        postcode = address.postcode.isEmpty() && userHasSubmitted,
    )

    /**
     * Stays false before submission, even when every field is filled.
     */
    val isValid: Boolean = fieldErrors.errorCount == 0 && userHasSubmitted
}
