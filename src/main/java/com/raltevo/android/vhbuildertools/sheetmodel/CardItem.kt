package com.raltevo.android.vhbuildertools.sheetmodel

import androidx.annotation.ColorInt
import com.raltevo.android.vhbuildertools.cardtype.CardType

/**
 * One saved payment card as a card list shows it: the card's holder name and number, its payment
 * id ([id], the key the session cache keeps the card under), the row's two texts ([details] and
 * [cardName]), its type, whether it is the default or has expired, and its badge (text, tint and
 * text colour; no text for no badge).
 */
data class CardItem(
    val cardHoldersName: String,
    val cardNumber: String,
    val id: String,
    val details: String,
    val cardName: String,
    val cardType: CardType?,
    val isDefault: Boolean,
    val isExpired: Boolean,
    val badgeText: String?,
    @ColorInt val badgeTint: Int,
    @ColorInt val badgeTextColor: Int
) {
    /** The card's payment id ([id]). */
    val cardId: String
        get() = id

    fun details(): String = details

    fun cardName(): String = cardName

    fun cardType(): CardType? = cardType

    fun badgeText(): String? = badgeText

    fun badgeTint(): Int = badgeTint

    fun badgeTextColor(): Int = badgeTextColor
}
