/*
 * Drops components whose type is on the config's excluded list and tags each kept one with an
 * isCsat flag, rewriting the components array of the given JSON object in place.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComponentFilter {

    /**
     * Returns the input unfiltered when there is no config or no excluded types.
     * Returns null if the components cannot be read. Otherwise it edits and returns the input
     * object.
     */
    public static JSONObject filterComponents(JSONObject componentsInfoJSONObject, FilterConfig filterConfig) {
        if (filterConfig == null) {
            return componentsInfoJSONObject;
        }
        ArrayList excludedTypes = filterConfig.excludedTypes;
        if (excludedTypes == null || excludedTypes.isEmpty()) {
            return componentsInfoJSONObject;
        }

        try {
            JSONArray componentsArray = componentsInfoJSONObject.getJSONArray("components");
            JSONArray filteredComponentsArray = new JSONArray();
            for (int i = 0; i < componentsArray.length(); i++) {
                JSONObject currentComponent = componentsArray.getJSONObject(i);

                // Components without a type key are dropped too, not just excluded ones. Types
                // must match exactly through equals: for example, types [text, nps] with excluded
                // [nps] keep only the text entry.
                if (currentComponent.has("type") && !excludedTypes.contains(currentComponent.getString("type"))) {
                    final boolean isCsatType = currentComponent.has("role") && "CSAT".equals(currentComponent.getString("role"));
                    // isCsat is true only when role is exactly CSAT and is written as false
                    // otherwise, overwriting any existing isCsat value.
                    currentComponent.put("isCsat", isCsatType);
                    filteredComponentsArray.put(currentComponent);
                }
            }

            componentsInfoJSONObject.put("components", filteredComponentsArray);
            return componentsInfoJSONObject;
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return null;
        }
    }

}
