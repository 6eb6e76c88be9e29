package com.raltevo.android.vhbuildertools.apiresult

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Price texts for rows that get their amounts as plain decimal text (the order confirmation's card payment row). */
object ApiResultUtils {

    /**
     * [price] in pounds (as cart.AmountFormatter writes it, UK locale), followed by [wasPrice] when
     * [showWasPrice] and it is above the price ([multiline] puts it on its own line). Text that is
     * not a number is shown as given; an empty price gives "". The flags' meaning is GUESSED (the
     * only caller passes false for both).
     */
    fun formatPrice(price: String, wasPrice: String, showWasPrice: Boolean, multiline: Boolean): String {
        val now = price.toBigDecimalOrNull()
        val priceText = now?.let(::pounds) ?: price
        val was = wasPrice.toBigDecimalOrNull()
        if (!showWasPrice || now == null || was == null || was <= now) return priceText
        return priceText + (if (multiline) "\n" else " ") + pounds(was)
    }

    private fun pounds(amount: BigDecimal): String =
        NumberFormat.getCurrencyInstance(Locale.UK).apply { currency = Currency.getInstance("GBP") }.format(amount)
}
