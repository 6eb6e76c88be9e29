package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** A form item as the configuration lists it: one with a "left" part. */
public final class ItemLeft {
    public final JSONObject json;

    public ItemLeft(JSONObject json) {
        this.json = json;
    }
}
