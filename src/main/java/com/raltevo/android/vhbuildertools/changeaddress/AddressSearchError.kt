package com.raltevo.android.vhbuildertools.changeaddress

/**
 * Why the address list could not be shown: after the first failed load the user may try again;
 * after a failed retry only manual entry is offered.
 */
enum class AddressSearchError {
    TRY_AGAIN,
    MANUAL_ENTRY,
}
