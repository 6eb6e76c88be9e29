package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

/**
 * productId comes after the defaulted interactionValue, so skipping interactionValue means passing
 * productId by name.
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
)
