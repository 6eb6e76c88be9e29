package com.raltevo.android.vhbuildertools.bagmodels

/**
 * The product of a locally stored bag or wish-list row. Room keeps it in the row's `product` column
 * as JSON (written with `GsonProvider.gson()`, read back by the converter `tokenparsing.a`); only
 * the price is used.
 */
class ProductModel(var price: Float = 0f) {

    /** Replaces the stored price, as when a bag item is switched to another sku. */
    fun updatePrice(newPrice: Float) {
        price = newPrice
    }
}
