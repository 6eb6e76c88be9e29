package com.raltevo.android.vhbuildertools.cardtype

import androidx.annotation.DrawableRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes as Drawables

/**
 * The brands of payment card a saved card can be: [getCode] is the card type code the card service
 * gives a saved card, [iconRes] the brand's icon and [description] its name (read out for the icon).
 */
enum class CardType(private val code: String, @DrawableRes private val icon: Int, private val label: String) {
    VISA("VISA", Drawables.ic_payment_visa_light, "Visa"),
    MASTERCARD("MASTERCARD", Drawables.ic_payment_mastercard_light, "Mastercard"),
    MAESTRO("MAESTRO", Drawables.ic_payment_maestro_light, "Maestro");

    fun getCode(): String = code

    @DrawableRes
    fun iconRes(): Int = icon

    fun description(): String = label
}
