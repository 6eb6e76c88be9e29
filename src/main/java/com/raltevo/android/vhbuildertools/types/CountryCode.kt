package com.raltevo.android.vhbuildertools.types

/**
 * The countries the manual address form offers, in spinner order: [code] is the ISO code stored with the address
 * (`countryIso`, "GB" as the account addresses carry it), [displayName] the name shown and stored as `countryName`.
 */
enum class CountryCode(val code: String, val displayName: String) {
    UK("GB", "United Kingdom"),
    IRISH("IE", "Ireland"),
}
