/*
 * A lazily created process-wide reporter that turns a configuration that failed to apply into an
 * error log line and a session-scoped analytics event.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** Records configurations that could not be applied, for the SDK's analytics. */
public final class FailureReporter {
    private static FailureReporter instance;

    private FailureReporter() {
    }

    public static synchronized FailureReporter getInstance() {
        if (instance == null) {
            instance = new FailureReporter();
        }
        return instance;
    }

    public void report(JSONObject requestData) {
        JSONObject payload = new JSONObject();
        try {
            // The event carries the configuration's uuid. With null request data or no uuid the
            // value is null, which org.json's put treats as removing the key, so the payload stays
            // empty.
            payload.put("configuration", requestData != null ? requestData.optString("uuid", null) : null);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        Logger2.error("Configuration could not be applied");
        Analytics.getInstance().addEvent(new AnalyticsEvent(payload, EventCategory.error, EventScope.Session, "ConfigurationFailure"));
    }
}
