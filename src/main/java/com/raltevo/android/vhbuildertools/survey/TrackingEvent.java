/*
 * Plain data holder for a tracking event: a key, optional value maps, an optional JSON envelope
 * and a timestamp, filled by whichever constructor fits. Only the three-argument constructor
 * taking a timestamp string sets timestamp. Every other constructor leaves it null, and because
 * the field is final it can't be set later.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

import org.json.JSONObject;

public final class TrackingEvent {
    public final String timestamp;
    public String key;
    public HashMap values;
    /**
     * Set only by the four-argument constructor and null otherwise, unless assigned directly.
     */
    public HashMap extraValues;
    public JSONObject envelope;

    public TrackingEvent() {
        this.timestamp = null;
    }

    public TrackingEvent(String key) {

        this.timestamp = null;
        this.key = key;
    }

    public TrackingEvent(String key, HashMap<String, String> values) {

        this.timestamp = null;
        this.key = key;
        this.values = values;
    }

    public TrackingEvent(String key, HashMap<String, String> values, String timestamp) {
        this.key = key;
        this.values = values;
        this.timestamp = timestamp;
    }

    public TrackingEvent(
            String key,
            HashMap<String, String> values1,
            HashMap<String, String> values2,
            JSONObject envelope
    ) {

        this.timestamp = null;
        this.key = key;
        this.values = values1;
        this.extraValues = values2;
        this.envelope = envelope;
    }

    public TrackingEvent(String key, HashMap<String, String> values, JSONObject envelope) {

        this.timestamp = null;
        this.key = key;
        this.values = values;
        this.envelope = envelope;
    }
}
