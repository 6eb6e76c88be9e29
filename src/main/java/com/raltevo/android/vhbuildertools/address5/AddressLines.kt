package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * The address lines of a bag's delivery or collection address. A collection point's address is
 * sent in [addressLine6] (its street line), [addressLine7] (its town) and [accountId] (its
 * postcode); the address formatter reads them as [line1], [town] and [postcode]. The name shown
 * above the lines is the collection point's own ([AddressContainer.recipientName]).
 */
data class AddressLines(
    @c("line2") val line2: String = "",
    @c("line3") val line3: String? = null,
    @c("county") val county: String? = null,
    @c("addressLine6") val addressLine6: String? = null,
    @c("addressLine7") val addressLine7: String? = null,
    @c("accountId") val accountId: String? = null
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
