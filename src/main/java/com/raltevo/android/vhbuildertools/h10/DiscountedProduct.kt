/*
 * Extends a priced product with a wasPrice amount, forwarding SKU, name, price and currency up the
 * constructor chain.
 */
package com.raltevo.android.vhbuildertools.h10

import uk.co.ralvavio.nbrownapp.utils.Sku7
import java.math.BigDecimal
import java.util.Currency

class DiscountedProduct : PricedProduct {
    val wasPrice: BigDecimal
    /**
     * The superclass constructors set the base fields before wasPrice is assigned.
     */
    constructor(sku7: Sku7, name: String, price: BigDecimal, currency: Currency, wasPrice: BigDecimal) : super(sku7 = sku7, name = name, price = price, currency = currency) {
        this.wasPrice = wasPrice
    }
}
