package com.raltevo.android.vhbuildertools.account2

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

data class AccountAddress(
    @c("flatNumber") val flatNumber: String?,
    @c("houseNumberAndSuffix") val houseNumberAndSuffix: String?,
    @c("houseName") val houseName: String? = null,
    @c("addressLine1") val addressLine1: String? = null,
    @c("addressLine2") val addressLine2: String? = null,
    @c("addressLine3") val addressLine3: String? = null,
    @c("town") val town: String,
    @c("county") val county: String? = null,
    @c("postcode") val postcode: String,
    @c("isoCountryCode") val isoCountryCode: String?
) : Serializable
