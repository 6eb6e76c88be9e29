/*
 * Holds one analytics event and turns it into JSON for logging or sending. The timestamp is fixed
 * when the object is built, so toJson and toString report when the event was created, not when it
 * was serialised.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

/** One SDK analytics event: its name, group, scope, payload and when it happened. */
public class AnalyticsEvent {
    public final JSONObject payload;
    public final Enum<?> group;
    public final Enum<?> scope;
    public final String name;
    public final long timestamp = System.currentTimeMillis();

    public AnalyticsEvent(JSONObject payload, Enum<?> group, Enum<?> scope, String name) {
        this.payload = payload;
        this.group = group;
        this.scope = scope;
        this.name = name;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            // A null group or scope is written as JSON null rather than left out, so the key is
            // always present; enums are written by name, for example Session.
            json.put("group", group != null ? group.name() : JSONObject.NULL);
            json.put("scope", scope != null ? scope.name() : JSONObject.NULL);
            json.put("timestamp", timestamp);
            json.put("payload", payload != null ? payload : JSONObject.NULL);
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
