package com.raltevo.android.vhbuildertools.composeui

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** [price] written in [currency] for display in the default locale, e.g. "£4.99". */
fun formatPrice(price: BigDecimal, currency: Currency): String =
    NumberFormat.getCurrencyInstance(Locale.getDefault())
        .apply { this.currency = currency }
        .format(price)
