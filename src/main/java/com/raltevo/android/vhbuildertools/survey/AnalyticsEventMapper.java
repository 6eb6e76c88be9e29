/*
 * Builds the AnalyticsEvent objects for form lifecycle callbacks. Every method goes through named,
 * which always sets the group to EventSource.internalSdk and the scope to EventScope.Session, so
 * events differ only in their name and payload. create takes the name from the payload itself, and
 * convert makes the same call under another name.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** Turns an analytics payload into the named event handed to the host app's listener. */
public final class AnalyticsEventMapper {
    /**
     * The payload object is stored as given, so later changes to it show up in the event's payload
     * and JSON.
     */
    private AnalyticsEvent named(String name, JSONObject payload) {
        return new AnalyticsEvent(payload, EventSource.internalSdk, EventScope.Session, name);
    }

    public AnalyticsEvent formSubmitted(JSONObject payload) {
        return named("FormSubmitted", payload);
    }

    public AnalyticsEvent formDismissed(JSONObject payload) {
        return named("FormDismissed", payload);
    }

    public AnalyticsEvent formClosed(JSONObject payload) {
        return named("FormClosed", payload);
    }

    public AnalyticsEvent formDisplayed(JSONObject payload) {
        return named("FormDisplayed", payload);
    }

    public AnalyticsEvent thankYouPromptDisplayed(JSONObject payload) {
        return named("ThankYouPromptDisplayed", payload);
    }

    public AnalyticsEvent formCallback(JSONObject payload) {
        return named("SetFormCallback", payload);
    }

    public AnalyticsEvent formLoadSpinnerEvent(JSONObject payload) {
        return named("FormLoadSpinner", payload);
    }

    public AnalyticsEvent customInterceptCallbackEvent(JSONObject payload) {
        return named("SetCustomInterceptCallback", payload);
    }

    /** An event named by the payload's "name" (or "Event" when it has none). */
    public AnalyticsEvent create(JSONObject payload) {
        // Example: a payload {"name":"Rating"} gives an event named Rating, while a payload
        // without "name", or a null payload, gives an event named Event.
        return named(payload != null ? payload.optString("name", "Event") : "Event", payload);
    }

    public AnalyticsEvent convert(JSONObject payload) {
        return create(payload);
    }
}
