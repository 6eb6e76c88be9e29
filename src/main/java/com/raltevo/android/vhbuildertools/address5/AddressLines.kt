package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address lines of a bag's delivery or collection address. A collection point's address is
 * sent in [addressLine6] (its street line), [addressLine7] (its town) and [accountId] (its
 * postcode); the address formatter reads them as [line1], [town] and [postcode]. The name shown
 * above the lines is the collection point's own ([AddressContainer.recipientName]).
 */
data class AddressLines(
    @SerializedName("line2") val line2: String = "",
    @SerializedName("line3") val line3: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("addressLine6") val addressLine6: String? = null,
    @SerializedName("addressLine7") val addressLine7: String? = null,
    @SerializedName("accountId") val accountId: String? = null
) : Serializable {

    /** The street line: [addressLine6]. */
    val line1: String?
        get() = addressLine6

    /** The town: [addressLine7]. */
    val town: String?
        get() = addressLine7

    /** The postcode: [accountId]. */
    val postcode: String?
        get() = accountId
}
