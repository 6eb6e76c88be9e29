/*
 * Base for analytics events named credit_application_cta; it puts the given interaction value into
 * the bundle under Interaction_Value.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle

internal abstract class CreditApplicationCta(interactionValue: String) : AnalyticsEvent(
    "credit_application_cta",
    toBundle(
        "Interaction_Value" to interactionValue
    )
)
