package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** A user-journey event (what the user did with the SDK's screens). */
public final class JourneyEvent extends AnalyticsEvent {
    public JourneyEvent(JSONObject payload, JourneyCategory category, JourneyScope scope, String name) {
        super(payload, category, scope, name);
    }
}
