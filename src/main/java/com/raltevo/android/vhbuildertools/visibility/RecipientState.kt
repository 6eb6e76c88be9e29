/*
 * Binds three string entries of a y0 holder under keys built from the prefix. saveState writes
 * their current values back under those same keys.
 */
package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.g6.y0

class RecipientState(val state: y0, val statePrefix: String) {

    @JvmField
    val recipientState = state.c<String>("${statePrefix}_recipient")
    @JvmField
    val fullAddressState = state.c<String>("${statePrefix}_fullAddress")
    @JvmField
    val addressDescriptionState =
        state.c<String>("${statePrefix}_addressDescription")

    /**
     * These key strings must match the field initialisers above; each field's d() value is written
     * back under its own key.
     */
    fun saveState() {
        state.f(recipientState.d(), "${statePrefix}_recipient")
        state.f(fullAddressState.d(), "${statePrefix}_fullAddress")
        state.f(addressDescriptionState.d(), "${statePrefix}_addressDescription")
    }

    companion object
}
