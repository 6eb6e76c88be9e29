/*
 * Builds the bag_interaction analytics event, sending the given string under the Interaction_Value
 * key.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

@Suppress("FunctionName")
class BagInteractionEvent(interactionValue: String) :
    AnalyticsEvent(
        "bag_interaction",
        B("Interaction_Value" to interactionValue)
    )
