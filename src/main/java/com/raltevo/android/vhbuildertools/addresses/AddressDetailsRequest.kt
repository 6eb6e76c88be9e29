package com.raltevo.android.vhbuildertools.addresses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address sent to the address book when an address is added or changed: first two lines, town
 * and postcode, in the order the save paths pass them. GUESSED: the JSON keys are the address book's
 * own keys for these fields (as address.AddressDetails2 reads them).
 */
data class AddressDetailsRequest(
    @SerializedName("addressLine1") val line1: String?,
    @SerializedName("addressLine2") val line2: String?,
    @SerializedName("town") val town: String?,
    @SerializedName("postCode") val postcode: String?
) : Serializable
