/*
 * Holds the state of an address form: a loading flag that starts false, and four text-field
 * states, each bound to its own key in the given saved state. It also keeps an integer form-state
 * holder and a retry limit that defaults to 2.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.visibility.AddressFormState
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.g6.y0

internal class AddressFormViewModel(
    savedState: y0
) : n1() {

    val isLoading: f0<Boolean> = f0(false)

    // Form field states kept in the saved state handle
    val inputField = AddressFormState(savedState, "fieldInput")
    val errorField = AddressFormState(savedState, "fieldError")
    val statusField = AddressFormState(savedState, "fieldStatus")
    val titleField = AddressFormState(savedState, "fieldTitle")

    val formStateData = f0<Int>()

    var retryLimit: Int = 2
}
