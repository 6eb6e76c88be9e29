/*
 * Groups the ten string fields of an address form. Each field comes from calling c on the same y0
 * holder with a key built from the caller's prefix.
 */
package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.g6.y0

/**
 * Each key is the prefix, an underscore and the field name, so with the prefix "home" the post
 * code key is "home_postCode". Two instances built with the same prefix therefore use the same
 * keys, while different prefixes keep them apart.
 */
internal class AddressFormState(state: y0, statePrefix: String) {
    @JvmField
    val houseNumberState = state.c<String>("${statePrefix}_houseNumber")
    @JvmField
    val houseNameState = state.c<String>("${statePrefix}_houseName")
    @JvmField
    val flatNumberState = state.c<String>("${statePrefix}_flatNumber")
    @JvmField
    val addressLine1State = state.c<String>("${statePrefix}_addressLine1")
    @JvmField
    val addressLine2State = state.c<String>("${statePrefix}_addressLine2")
    @JvmField
    val addressLine3State = state.c<String>("${statePrefix}_addressLine3")
    @JvmField
    val townOrCityState = state.c<String>("${statePrefix}_townOrCity")
    @JvmField
    val countyState = state.c<String>("${statePrefix}_county")
    @JvmField
    val countryState = state.c<String>("${statePrefix}_country")
    @JvmField
    val postCodeState = state.c<String>("${statePrefix}_postCode")

    companion object
}
