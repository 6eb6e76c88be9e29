package com.raltevo.android.vhbuildertools.cards

/** The payment card brands ([com.raltevo.android.vhbuildertools.cardtype.CardType]) under the name the payment pages import. */
typealias CardType = com.raltevo.android.vhbuildertools.cardtype.CardType
