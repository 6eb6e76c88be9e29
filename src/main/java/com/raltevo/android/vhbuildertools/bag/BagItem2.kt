package com.raltevo.android.vhbuildertools.bag

import java.io.Serializable

/**
 * One bag line as the bag and order summary show it: the product and option (codes and names),
 * the prices as numbers and as display text, the quantity, stock, the line's special type
 * ([deliveryType], e.g. a free gift) and its delivery delay or store estimate.
 */
data class BagItem2(
    /** The product code (at least five characters: the first five name the product). */
    val productCode: String,
    /** The option's SKU. */
    val sku: String,
    val productName: String? = null,
    val colour: String? = null,
    val colourCode: String? = null,
    val size: String? = null,
    val sizeCode: String? = null,
    val sizeDescription: String = "",
    /** The option as one text (for example "Navy / M"). */
    val variant: String? = null,
    val price: Float = 0f,
    val itemPrice: String? = null,
    val wasPrice: String? = null,
    val priceSaving: String? = null,
    val saleText: String? = null,
    val quantity: Int = 0,
    val isInStock: Boolean = true,
    val brands: List<String>? = null,
    val categoryPath: List<String>? = null,
    val deliveryType: String? = null,
    val itemDelay: String? = null,
    val storeEdd: String? = null,
    val imageUrl: String? = null
) : Serializable {

    val name: String?
        get() = productName

    /** Colour and size as one text, leaving out whichever is missing. */
    val colourSize: String
        get() = listOfNotNull(colour?.takeIf { it.isNotEmpty() }, size?.takeIf { it.isNotEmpty() })
            .joinToString(" / ")

    fun colour(): String? = colour

    fun size(): String? = size

    fun sku(): String = sku

    fun quantity(): Int = quantity

    fun itemDelay(): String? = itemDelay

    fun storeEdd(): String? = storeEdd

    /** The product's categories, broadest first. */
    fun categories(): List<String> = categoryPath ?: emptyList()

    /** An out-of-stock line cannot be checked out. */
    fun isDisabled(): Boolean = !isInStock

    /** The line can no longer be bought (it is out of stock), so checkout removes it first. */
    val isUnavailable: Boolean
        get() = !isInStock
}
