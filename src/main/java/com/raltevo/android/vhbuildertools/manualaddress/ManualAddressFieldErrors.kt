package com.raltevo.android.vhbuildertools.manualaddress

/**
 * Which parts of the manual address form fail validation: no house number, name or flat; no
 * street; no town; no postcode.
 */
data class ManualAddressFieldErrors(
    val houseOrFlat: Boolean,
    val street: Boolean,
    val town: Boolean,
    val postcode: Boolean,
) {
    /** How many of the four checks fail. */
    val errorCount: Int
        get() = listOf(houseOrFlat, street, town, postcode).count { it }

    /** The form's name for [errorCount] (the summary banner shows from 2). */
    val level: Int get() = errorCount
}
