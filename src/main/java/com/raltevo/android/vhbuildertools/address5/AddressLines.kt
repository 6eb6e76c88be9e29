package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * The address lines of a bag's delivery or collection address. A collection point's address is
 * sent in [addressLine6] (its street line), [addressLine7] (its town) and [accountId] (its
 * postcode).
 */
data class AddressLines(
    @c("recipientName") val recipientName: String? = null,
    @c("line1") val line1: String? = null,
    @c("line2") val line2: String = "",
    @c("line3") val line3: String? = null,
    @c("town") val town: String? = null,
    @c("county") val county: String? = null,
    @c("postcode") val postcode: String? = null,
    @c("addressLine6") val addressLine6: String? = null,
    @c("addressLine7") val addressLine7: String? = null,
    @c("accountId") val accountId: String? = null
) : Serializable
