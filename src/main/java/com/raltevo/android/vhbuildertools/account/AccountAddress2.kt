package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.account2.AccountAddress

/**
 * The customer's account address ([AccountAddress]) from its lines in the order the sign-in helper
 * gives them: address lines, house number, flat number, house name, town, county, postcode, country.
 */
@Suppress("FunctionName")
fun AccountAddress2(
    addressLine1: String?,
    addressLine2: String?,
    addressLine3: String?,
    houseNumber: String?,
    flatNumber: String?,
    houseName: String?,
    town: String,
    county: String?,
    postcode: String,
    country: String?,
): AccountAddress = AccountAddress(
    flatNumber = flatNumber,
    houseNumberAndSuffix = houseNumber,
    houseName = houseName,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    addressLine3 = addressLine3,
    town = town,
    county = county,
    postcode = postcode,
    isoCountryCode = country,
)
