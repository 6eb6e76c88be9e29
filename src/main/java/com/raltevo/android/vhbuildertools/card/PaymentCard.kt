package com.raltevo.android.vhbuildertools.card

import com.raltevo.android.vhbuildertools.cards.PaymentOption

/**
 * The saved card chosen to pay with in make-a-payment: one of the customer's stored payment
 * options, as the card list selects it.
 */
typealias PaymentCard = PaymentOption
