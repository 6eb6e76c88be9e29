package com.raltevo.android.vhbuildertools.paymentcredit

import com.raltevo.android.vhbuildertools.g6.f0

/**
 * The text the card form's included input fields hold, written back by the two-way bindings:
 * [inputValue] from the card field, [liveData] from the first included field.
 */
class CardFieldStates {
    @JvmField
    val inputValue = f0<String?>()

    @JvmField
    val liveData = f0<String?>()
}
