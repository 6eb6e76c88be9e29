/*
 * Builds a "delivery_interaction" event, the same name DeliveryInteractionEvent uses, from
 * delivery type labels; Delivery_Type is null when no second type is given.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class DeliveryTypeInteractionEvent(
    interactionValue: DeliveryType,
    deliveryType: DeliveryType? = null,
) : AnalyticsEvent(
    "delivery_interaction",
    toBundle(
        "Interaction_Value" to interactionValue.label(),
        "Delivery_Type" to deliveryType?.label(),
    ),
)
