package com.raltevo.android.vhbuildertools.cardbrand

/**
 * A card brand under the names the mock saved cards are built with (paymentdata.PaymentCardsFetcher):
 * [typeName] is the card type code the payment card service gives a saved card and [subTypeName] its
 * description, both those of the [brand] the saved-card views show (cardtype.CardType).
 */
enum class CardType(private val brand: com.raltevo.android.vhbuildertools.cardtype.CardType) {
    VISA(com.raltevo.android.vhbuildertools.cardtype.CardType.VISA),
    MASTER(com.raltevo.android.vhbuildertools.cardtype.CardType.MASTERCARD),
    MAESTRO(com.raltevo.android.vhbuildertools.cardtype.CardType.MAESTRO);

    val typeName: String get() = brand.getCode()

    val subTypeName: String get() = brand.description()
}
