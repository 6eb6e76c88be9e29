/*
 * Item parameters like EcommerceItem but with fewer fields, plus a list position that is supplied
 * only when the Bundle is built.
 */
package com.raltevo.android.vhbuildertools.analytics3

import android.os.Bundle
import com.raltevo.android.vhbuildertools.helpers.B

@Suppress("FunctionName")
class EcommerceItemParams(
    val id: String,
    val name: String,
    val itemVariant: String? = null,
    val itemBrand: String? = null,
    val price: Float? = null,
    val itemCategory: String? = null,
    val quantity: Long? = null
) {
    /**
     * The caller's index is passed to B under the index key as it is, including null.
     */
    fun toBundle(index: Int?): Bundle =
        B(
            "item_id" to id,
            "item_name" to name,
            "item_variant" to itemVariant,
            "item_brand" to itemBrand,
            "price" to AnalyticsEvent.roundToCents(price),
            "item_category" to itemCategory,
            "quantity" to quantity,
            "index" to index
        )
}
