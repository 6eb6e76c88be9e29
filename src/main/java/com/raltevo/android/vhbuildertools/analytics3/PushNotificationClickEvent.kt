/*
 * Builds a "push_notification_click" event that carries the push content and campaign strings
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PushNotificationClickEvent(pushContent: String, pushCampaign: String) : AnalyticsEvent(
    "push_notification_click",
    toBundle(
        "push_content" to pushContent,
        "push_campaign" to pushCampaign,
    ),
)
