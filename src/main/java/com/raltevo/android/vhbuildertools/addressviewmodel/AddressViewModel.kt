package com.raltevo.android.vhbuildertools.addressviewmodel

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1

/**
 * The address screen's own view model (AddressActivity and its layout's binding): what the screen
 * shows while its pages work ([dataState]: a loading flag) and how it ends ([resultEvents]: a pair
 * of whether the address changed and the chosen address id, e.g. (true, "") from the close button;
 * the address list page's chosen address, through address3's pair forwarder). It is the address
 * pages' shared view model (address3's `sharedViewModel`).
 */
class AddressViewModel : n1() {

    /** Whether the screen is busy (a Boolean in a one-shot wrapper). */
    val dataState = f0<ResultWrapper<Boolean>>()

    /** The screen's result: (address changed, chosen address id). */
    val resultEvents = f0<ResultWrapper<Pair<Boolean, String>>>()

    /** The pages' loading flag, which address3's loading forwarders post (no page starts them; nothing shows it). */
    val loading = f0<Boolean>()

    /** The pages' one-off messages, which address3's snackbar forwarders post (no page starts them; nothing shows them). */
    val snackbarEvent = f0<Any?>()
}
