/*
 * Builds a "header_footer_interaction" event whose only parameter is the interaction value passed
 * in.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class HeaderFooterInteractionEvent(interactionValue: String) : AnalyticsEvent(
    "header_footer_interaction",
    toBundle(
        "Interaction_Value" to interactionValue,
    ),
)
