package com.raltevo.android.vhbuildertools.stock

/**
 * A bag line's stock, as the cart service sends it in each entry's `stockStatus`; [value] is that
 * text.
 */
enum class StockStatus(val value: String) {
    IN_STOCK("IN_STOCK"),
    OUT_OF_STOCK("OUT_OF_STOCK")
}
