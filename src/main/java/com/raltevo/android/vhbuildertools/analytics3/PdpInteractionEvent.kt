/*
 * Builds the pdp_interaction analytics event with the given string under the Interaction_Value
 * key.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.B

@Suppress("FunctionName")
class PdpInteractionEvent(interactionValue: String) :
    AnalyticsEvent(
        "pdp_interaction",
        B("Interaction_Value" to interactionValue)
    )
