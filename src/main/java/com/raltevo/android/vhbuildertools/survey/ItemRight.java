package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** A form item as the configuration lists it: one without a "left" part. */
public final class ItemRight {
    public final JSONObject json;

    public ItemRight(JSONObject json) {
        this.json = json;
    }
}
