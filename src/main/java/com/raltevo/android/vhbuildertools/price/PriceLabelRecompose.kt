/*
 * Lets the composer run the price label again with the price, was-price and stock flag captured
 * when this object was made.
 */
package com.raltevo.android.vhbuildertools.price

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p

/** Recomposes [ComposeHelpers.PriceLabel] with the captured arguments (bit 0 of [changed] forced on). */
class PriceLabelRecompose(
    private val price: String,
    private val wasPrice: String?,
    private val outOfStock: Boolean,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        // The flags passed in are ignored; the label always gets the changed bits captured at
        // creation.
        ComposeHelpers.PriceLabel(price, wasPrice, outOfStock, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
