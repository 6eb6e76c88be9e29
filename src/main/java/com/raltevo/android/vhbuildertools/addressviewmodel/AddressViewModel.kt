package com.raltevo.android.vhbuildertools.addressviewmodel

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1

/**
 * The address screen's own view model (AddressActivity and its layout's binding): what the screen
 * shows while its pages work ([dataState]: a loading flag) and how it ends ([resultEvents]: a pair
 * of whether the address changed and the chosen address id, e.g. (true, "") from the close button).
 */
class AddressViewModel : n1() {

    /** Whether the screen is busy (a Boolean in a one-shot wrapper). */
    val dataState = f0<ResultWrapper<Boolean>>()

    /** The screen's result: (address changed, chosen address id). */
    val resultEvents = f0<ResultWrapper<Pair<Boolean, String>>>()
}
