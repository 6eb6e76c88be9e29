package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.g6.y0

/**
 * Keys are prefixed, so forms with different prefixes share one state without clashing: prefix
 * "billing" gives "billing_postCode".
 */
internal class AddressFormState(state: y0, statePrefix: String) {
    val houseNumberState = state.c("${statePrefix}_houseNumber")
    val houseNameState = state.c("${statePrefix}_houseName")
    val flatNumberState = state.c("${statePrefix}_flatNumber")
    val addressLine1State = state.c("${statePrefix}_addressLine1")
    val addressLine2State = state.c("${statePrefix}_addressLine2")
    val addressLine3State = state.c("${statePrefix}_addressLine3")
    val townOrCityState = state.c("${statePrefix}_townOrCity")
    val countyState = state.c("${statePrefix}_county")
    val countryState = state.c("${statePrefix}_country")
    val postCodeState = state.c("${statePrefix}_postCode")

    companion object
}
