package com.raltevo.android.vhbuildertools.card

/**
 * The payment page's card-number watcher (`CardNumberTextWatcher(cardNumberInput, cardTypeImage)`): the
 * card-type watcher that shows the typed number's brand in the card image.
 */
typealias CardNumberTextWatcher = com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
