/*
 * Builds a "promotion_code_interaction" event. The shown message is kept only on failure and is
 * null on success; the type reads "Success" or "Error".
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PromotionCodeInteractionEvent(
    messageShown: String,
    textEntered: String,
    success: Boolean,
) : AnalyticsEvent(
    "promotion_code_interaction",
    toBundle(
        "Message_Shown" to messageShown.takeIf { !success },
        "Text_Entered" to textEntered,
        "Interaction_Type" to if (success) "Success" else "Error",
    ),
)
