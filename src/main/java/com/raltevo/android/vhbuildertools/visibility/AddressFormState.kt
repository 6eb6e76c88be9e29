package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.g6.y0

/**
 * Keys are prefixed, so forms with different prefixes share one state without clashing: prefix
 * "billing" gives "billing_postCode".
 */
internal class AddressFormState(state: y0, statePrefix: String) {
    val houseNumberState = state.c<String>("${statePrefix}_houseNumber")
    val houseNameState = state.c<String>("${statePrefix}_houseName")
    val flatNumberState = state.c<String>("${statePrefix}_flatNumber")
    val addressLine1State = state.c<String>("${statePrefix}_addressLine1")
    val addressLine2State = state.c<String>("${statePrefix}_addressLine2")
    val addressLine3State = state.c<String>("${statePrefix}_addressLine3")
    val townOrCityState = state.c<String>("${statePrefix}_townOrCity")
    val countyState = state.c<String>("${statePrefix}_county")
    val countryState = state.c<String>("${statePrefix}_country")
    val postCodeState = state.c<String>("${statePrefix}_postCode")

    companion object
}
