/*
 * Builds a "filter_interaction" event in which only the value is required; category and type
 * default to null when callers leave them out.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class FilterInteractionEvent(
    interactionValue: String,
    interactionCategory: String? = null,
    interactionType: String? = null,
) : AnalyticsEvent(
    "filter_interaction",
    toBundle(
        "Interaction_Type" to interactionType,
        "Interaction_Category" to interactionCategory,
        "Interaction_Value" to interactionValue,
    ),
)
