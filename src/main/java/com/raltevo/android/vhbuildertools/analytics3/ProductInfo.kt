package com.raltevo.android.vhbuildertools.analytics3

/**
 * price is a non-null Double here, unlike ListItem's nullable Float price.
 */
class ProductInfo(
    val id: String,
    val name: String,
    val brand: String,
    val price: Double,
    val variant: String,
    val quantity: Int
) {
    /** [id] under the name the event builders read. */
    val itemId: String get() = id

    /** [name] under the name the event builders read. */
    val itemName: String get() = name
}
