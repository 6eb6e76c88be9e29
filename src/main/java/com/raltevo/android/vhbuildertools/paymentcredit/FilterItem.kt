package com.raltevo.android.vhbuildertools.paymentcredit

import com.raltevo.android.vhbuildertools.g6.f0

/**
 * A checkbox of the card form (e.g. "save this card"). The two-way checkbox bindings write the
 * box's state into [checked] / [checkedState], which are one live data under both names.
 */
class FilterItem(initialChecked: Boolean = false) {
    @JvmField
    val checked = f0<Boolean>(initialChecked)

    @JvmField
    val checkedState: f0<Boolean> = checked
}
