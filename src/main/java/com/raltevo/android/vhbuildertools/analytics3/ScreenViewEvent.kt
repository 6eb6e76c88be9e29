/*
 * Builds the "screen_view" event that trackScreen logs, with the screen class, screen name and an
 * optional content group.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class ScreenViewEvent(screenClass: String, screenName: String, contentGroup: String?) : AnalyticsEvent(
    "screen_view",
    toBundle(
        "screen_class" to screenClass,
        "screen_name" to screenName,
        "content_group" to contentGroup,
    ),
)
