package com.raltevo.android.vhbuildertools.paymentcredit

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0

/**
 * The card part of the payment page: the card form's field states and checkbox, and whether the
 * customer has saved cards / is paying with one. The data bindings reach its members as fields.
 */
class CardListController(private val state: y0 = y0()) {
    @JvmField
    val cardFieldStates = CardFieldStates()

    @JvmField
    val filterItem = FilterItem()

    @JvmField
    val hasSavedCards = f0<Boolean>(false)

    @JvmField
    val savedCardSelected = f0<Boolean>(false)

    /** Label of the card in use, e.g. the masked number. */
    @JvmField
    val cardLabel = f0<String?>()

    /** Drawable id of the card in use's scheme icon. */
    @JvmField
    val cardIcon = f0<Int>()

    /**
     * The card's billing address lookup (Loqate find and retrieve, the error box, the confirmed
     * address), as the address page's lookup does it; built on first use, over the page's state.
     */
    val addressFinder: AddressViewModel2 by lazy { AddressViewModel2(state) }
}
