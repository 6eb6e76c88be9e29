/*
 * Wraps a sort choice as "sort_by_interaction", with the chosen value under Interaction_Value.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class SortByInteractionEvent(interactionValue: String) : AnalyticsEvent(
    name = "sort_by_interaction",
    params = toBundle(
        "Interaction_Value" to interactionValue
    )
)
