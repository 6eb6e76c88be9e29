/*
 * Holds one e-commerce item's fields and turns them into a Bundle for analytics events such as
 * add_to_cart. Only id and name are required, and every other field defaults to null.
 */
package com.raltevo.android.vhbuildertools.analytics3

import android.os.Bundle
import com.raltevo.android.vhbuildertools.helpers.B

@Suppress("FunctionName")
class EcommerceItem(
    val id: String,
    val name: String,
    val price: Float? = null,
    val itemBrand: String? = null,
    val itemVariant: String? = null,
    val quantity: Long? = null,
    val itemCategory: String? = null,
    val itemColour: String? = null,
    val itemIsOnSale: String? = null,
    val itemInStock: String? = null,
    val itemOptionNumber: String? = null,
) {
    /**
     * Maps each field to its snake_case key. Only price goes through roundToCents, and null fields
     * are passed to B as they are.
     */
    fun toBundle(): Bundle =
        B(
            "item_id" to id,
            "item_name" to name,
            "price" to AnalyticsEvent.roundToCents(price),
            "item_brand" to itemBrand,
            "item_variant" to itemVariant,
            "quantity" to quantity,
            "item_category" to itemCategory,
            "item_colour" to itemColour,
            "item_is_on_sale" to itemIsOnSale,
            "item_in_stock" to itemInStock,
            "item_option_number" to itemOptionNumber
        )
}
