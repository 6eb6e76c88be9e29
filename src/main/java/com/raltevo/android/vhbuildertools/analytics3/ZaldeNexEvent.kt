/*
 * Reports a product interaction as "zaldenex", with the category's categoryValue(), an optional
 * interaction value and the product id. The companion repeats four InteractionCategory members so
 * callers can reach them through this class.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

/**
 * Because interactionValue has a default and productId does not, leaving out the value means
 * productId must be passed by name.
 */
class ZaldeNexEvent(
    interactionCategory: InteractionCategory,
    interactionValue: String? = null,
    productId: String
) : AnalyticsEvent(
    name = "zaldenex",
    params = toBundle(
        "Interaction_Category" to interactionCategory.categoryValue(),
        "Interaction_Value" to interactionValue,
        "ProductID" to productId
    )
) {
    /** The size sheet's interaction categories, under the names the product page reads them. */
    companion object {
        val ZALDENEX_UPDATE_PROFILE = InteractionCategory.ZALDENEX_UPDATE_PROFILE
        val ZALDENEX_CREATE_PROFILE = InteractionCategory.ZALDENEX_CREATE_PROFILE
        val ZALDENEX_RECOMMENDED_SIZE = InteractionCategory.ZALDENEX_RECOMMENDED_SIZE
        val ZALDENEX_RECOMMENDED_SIZE_OOS = InteractionCategory.ZALDENEX_RECOMMENDED_SIZE_OOS
    }
}
