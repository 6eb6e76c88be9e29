package com.raltevo.android.vhbuildertools.cardinput

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.raltevo.android.vhbuildertools.cardtype.CardType

/**
 * Shows the brand of the card number typed in [cardNumberInput] in [cardTypeImage], from the
 * number's first digits (the brands' published number ranges); no recognised brand hides it.
 */
class CardTypeTextWatcher(
    @Suppress("unused") private val cardNumberInput: EditText,
    private val cardTypeImage: ImageView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val type = cardTypeOf(s?.filter(Char::isDigit)?.toString().orEmpty())
        if (type == null) {
            cardTypeImage.visibility = View.GONE
        } else {
            cardTypeImage.setImageResource(type.iconRes())
            cardTypeImage.contentDescription = type.description()
            cardTypeImage.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The brand of card [number] (digits only): Visa 4; Mastercard 51-55 and 2221-2720; Maestro
         * 50, 56-58 and 6; null when too short or none matches.
         */
        fun cardTypeOf(number: String): CardType? {
            if (number.isEmpty()) return null
            val two = number.take(2).toIntOrNull()
            val four = number.take(4).toIntOrNull()
            return when {
                number.startsWith("4") -> CardType.VISA
                two != null && number.length >= 2 && two in 51..55 -> CardType.MASTERCARD
                four != null && number.length >= 4 && four in 2221..2720 -> CardType.MASTERCARD
                two != null && number.length >= 2 && (two == 50 || two in 56..58) -> CardType.MAESTRO
                number.startsWith("6") -> CardType.MAESTRO
                else -> null
            }
        }
    }
}
