package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.callbacks.AddressCallback

/**
 * The address list's callback: the list's rows reach the address screen through it, as
 * [fragment] for its view model and as [view] for its activity and navigator.
 */
class AddressPresenter(val fragment: AddressFragment) : AddressCallback {

    /** The screen the addresses are shown on, the same as [fragment]. */
    val view: AddressFragment
        get() = fragment
}
