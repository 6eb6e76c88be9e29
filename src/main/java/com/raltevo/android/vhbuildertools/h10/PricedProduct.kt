/*
 * An open subclass of the sealed named product that adds an immutable price and currency, set once
 * at construction; DiscountedProduct builds on it.
 */
package com.raltevo.android.vhbuildertools.h10

import uk.co.ralvavio.nbrownapp.utils.Sku7
import java.math.BigDecimal
import java.util.Currency

open class PricedProduct : NamedProduct {
    val currency: Currency
    val price: BigDecimal
    constructor(sku7: Sku7, name: String, price: BigDecimal, currency: Currency) : super(sku = sku7, name = name) {
        this.price = price
        this.currency = currency
    }
}
