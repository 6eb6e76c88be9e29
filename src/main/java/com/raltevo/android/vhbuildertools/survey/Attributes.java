package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** The SDK attributes (name to value) that the configuration sets. */
public final class Attributes {
    public final JSONObject values;

    public Attributes(JSONObject json) {
        values = json;
    }
}
