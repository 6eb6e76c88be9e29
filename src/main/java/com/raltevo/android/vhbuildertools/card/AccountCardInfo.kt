package com.raltevo.android.vhbuildertools.card

import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment

/**
 * The card the checkout delivery view model reads once when it is created (its selectedCard): the
 * payment chosen in the checkout session. GUESSED from the one place it is read; nothing else names it.
 */
typealias AccountCardInfo = PlaceOrderPayment
