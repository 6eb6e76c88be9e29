package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

/** A named value the host app passes to the survey SDK, with its declared type. */
public final class CustomParameter {
    public String name;
    public Object value;
    public ParameterType type;

    public CustomParameter() {
    }

    /** Reads {"name", "value", "type"}; a type not in {@link ParameterType} leaves type null. */
    public CustomParameter(JSONObject json) throws JSONException {
        if (json.has("name") && !json.isNull("name")) {
            name = json.getString("name");
        }
        value = json.has("value") && !json.isNull("value") ? json.get("value") : null;
        if (json.has("type") && !json.isNull("type")) {
            String typeName = json.getString("type");
            for (ParameterType candidate : ParameterType.values()) {
                if (candidate.name().equals(typeName)) {
                    type = candidate;
                }
            }
        } else if (value == null) {
            type = ParameterType.TypeNull;
        }
    }

    /**
     * Takes a String, Integer, Long, Double, Float, Boolean or null and records its type; any other
     * object is refused (false) and nothing changes.
     */
    public boolean setValue(Object newValue) {
        ParameterType newType;
        if (newValue == null) {
            newType = ParameterType.TypeNull;
        } else if (newValue instanceof String) {
            newType = ParameterType.TypeString;
        } else if (newValue instanceof Integer) {
            newType = ParameterType.TypeInteger;
        } else if (newValue instanceof Long) {
            newType = ParameterType.TypeLong;
        } else if (newValue instanceof Double) {
            newType = ParameterType.TypeDouble;
        } else if (newValue instanceof Float) {
            newType = ParameterType.TypeFloat;
        } else if (newValue instanceof Boolean) {
            newType = ParameterType.TypeBoolean;
        } else {
            return false;
        }
        this.value = newValue;
        this.type = newType;
        return true;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("value", value == null ? JSONObject.NULL : value);
            json.put("type", type == null ? JSONObject.NULL : type.name());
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
