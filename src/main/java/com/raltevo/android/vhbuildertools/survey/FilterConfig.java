/*
 * Holds a list of component type names, filled either by copying a given list or by reading the
 * JSON array under excludedTypes.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Which form component types are left out of reported component data ("excludedTypes"). */
public final class FilterConfig {
    public final ArrayList<String> excludedTypes = new ArrayList<>();

    public FilterConfig(ArrayList<String> excludedTypes) {
        if (excludedTypes != null) {
            this.excludedTypes.addAll(excludedTypes);
        }
    }

    public FilterConfig(JSONObject json) {
        try {
            // An absent or null key leaves the list empty. If reading the value or an element
            // throws, the exception is logged and the elements read before it stay in the list.
            if (json.has("excludedTypes") && !json.isNull("excludedTypes")) {
                JSONArray array = json.getJSONArray("excludedTypes");
                for (int i = 0; i < array.length(); i++) {
                    excludedTypes.add(array.getString(i));
                }
            }
        } catch (JSONException e) {
            Logger2.error(e.getMessage());
        }
    }
}
