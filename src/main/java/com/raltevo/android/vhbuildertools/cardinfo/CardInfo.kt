package com.raltevo.android.vhbuildertools.cardinfo

import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import com.raltevo.android.vhbuildertools.cardtype.CardType

/** What a card number tells of its card. */
object CardInfo {
    /** The scheme of the card [number] (digits only), as the card form's icon shows it; null for one not known. */
    fun getType(number: String): CardType? = CardTypeTextWatcher.cardTypeOf(number)
}
