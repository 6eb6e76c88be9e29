/*
 * Holds whether a prompt is enabled, its frequency and an EventScope lifetime, set directly or
 * read from a JSON object in which every key is optional.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromptSettings {
    public Boolean enabled;
    public Integer frequency;
    public EventScope lifetime;

    public PromptSettings(Boolean bool, Integer num, EventScope eventScope) {
        this.enabled = bool;
        this.frequency = num;
        this.lifetime = eventScope;
    }

    /**
     * Absent or JSON-null keys leave their field null. Keys are read in order, and a JSONException
     * stops the rest: {"enabled":true,"frequency":"x"} gives enabled true and frequency null, and
     * lifetime is never read.
     */
    public PromptSettings(JSONObject jSONObject) {
        try {
            if (jSONObject.has("enabled") && !jSONObject.isNull("enabled")) {
                this.enabled = Boolean.valueOf(jSONObject.getBoolean("enabled"));
            }
            if (jSONObject.has("frequency") && !jSONObject.isNull("frequency")) {
                this.frequency = Integer.valueOf(jSONObject.getInt("frequency"));
            }
            if (jSONObject.has("lifetime") && !jSONObject.isNull("lifetime")) {
                String string = jSONObject.getString("lifetime");
                EventScope eventScope = EventScope.Session;
                // Only the exact names Session, Application and Forever match; any other text sets
                // lifetime to null.
                this.lifetime = eventScope.name().equals(string) ? eventScope : EventScope.Application.name().equals(string) ? EventScope.Application : EventScope.Forever.name().equals(string) ? EventScope.Forever : null;
            }
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
    }
}
