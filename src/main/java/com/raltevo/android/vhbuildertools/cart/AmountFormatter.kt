package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Formats money for display: prices, was-prices and amounts in pounds sterling, written in the
 * locale of the given (possibly localised) context, e.g. "£12.50".
 */
class AmountFormatter(private val context: Context) {

    /** The shop's currency. */
    val currency: Currency = Currency.getInstance("GBP")

    private val locale = context.resources.configuration.locales[0]

    /** [amount] in [currency]. */
    fun format(amount: BigDecimal, currency: Currency): String =
        NumberFormat.getCurrencyInstance(locale).apply { this.currency = currency }.format(amount)

    /** [amount] in pounds; null counts as zero. */
    fun format(amount: BigDecimal?): String = format(amount ?: BigDecimal.ZERO, currency)

    /** [amount] in pounds; null counts as zero. */
    fun format(amount: Double?): String = format(BigDecimal.valueOf(amount ?: 0.0))

    /** [amount] in pounds; null counts as zero. */
    fun format(amount: Float?): String = format(amount?.toString()?.let(::BigDecimal))

    /** A product price in pounds. */
    fun formatPrice(price: Float): String = format(price)

    /**
     * A reduced item's saving as its tile shows it, "Save £10.00" (the product list's savePriceText); the product
     * page words the bare amount itself.
     */
    fun formatSavingLabel(saving: Float): String =
        context.getString(com.raltevo.android.vhbuildertools.productresources.StringResources.save_price, format(saving))

    /** The was-price in pounds when it is above [price] (the item is reduced), otherwise "". */
    fun formatWasPrice(wasPrice: Float, price: Float): String = if (wasPrice > price) format(wasPrice) else ""
}
