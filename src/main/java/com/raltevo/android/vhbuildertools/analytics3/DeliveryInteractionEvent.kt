/*
 * Builds a "delivery_interaction" event from a free-text value and the label of the given event
 * type.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class DeliveryInteractionEvent(interactionValue: String, interactionType: AnalyticsEventType) :
    AnalyticsEvent(
        "delivery_interaction",
        toBundle(
            "Interaction_Value" to interactionValue,
            "Interaction_Type" to interactionType.label(),
        ),
    )
