package com.raltevo.android.vhbuildertools.common

import android.content.Context
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats make-a-payment amounts in pounds sterling for display, e.g. 74.5 as "£74.50" in a UK
 * locale. [locale] is the given context's, the one the payment screens pass back to [format].
 */
class TextFormatter(context: Context) {

    /** The context's (possibly localised) locale. */
    val locale: Locale = context.resources.configuration.locales[0]

    /** The currency make-a-payment amounts are in. */
    val currency: Currency = Currency.getInstance("GBP")

    /** [amount] in pounds, written as [locale] writes currency amounts. */
    fun format(amount: BigDecimal, locale: Locale): String =
        NumberFormat.getCurrencyInstance(locale).apply { currency = this@TextFormatter.currency }.format(amount)

    /** [amount] in [currency], written as [locale] writes currency amounts. */
    fun format(amount: BigDecimal, currency: Currency): String =
        NumberFormat.getCurrencyInstance(locale).apply { this.currency = currency }.format(amount)
}
