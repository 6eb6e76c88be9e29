/*
 * An analytics event named credit_application_error_messages that carries the error category and
 * message as the Error_Category and Error_Message bundle entries.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle

internal class CreditApplicationError(category: String, message: String) : AnalyticsEvent(
    "credit_application_error_messages",
    toBundle(
        "Error_Category" to category,
        "Error_Message" to message
    )
)
