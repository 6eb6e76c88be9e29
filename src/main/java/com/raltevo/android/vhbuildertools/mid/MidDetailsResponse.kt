package com.raltevo.android.vhbuildertools.mid

import com.raltevo.android.vhbuildertools.card.PaymentCard

/**
 * The Google Pay merchant (MID) details of the account's trading title. The make-a-payment session
 * keeps them in the field named `selectedCard` (checkout.GooglePayMidDetailsCallback stores the
 * MidDetailsResponse there), so both names stand for one type.
 */
typealias MidDetailsResponse = PaymentCard
