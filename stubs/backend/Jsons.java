/*
 * Stand-in for the app's backend (no registry serves it): small JSON reading helpers of
 * backend.BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Jsons {
    private Jsons() {
    }

    /** The string value of the first of the given keys that holds a non-null primitive. */
    static String str(JsonObject o, String key, String fallback) {
        if (o == null) return fallback;
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k, null);
            if (v != null) return v;
        }
        return null;
    }

    static Integer integer(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsBigDecimal().intValue();
                } catch (NumberFormatException ignored) {
                    // not a number: try the next key
                }
            }
        }
        return null;
    }

    static BigDecimal decimal(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsBigDecimal();
                } catch (NumberFormatException ignored) {
                    // not a number: try the next key
                }
            }
        }
        return null;
    }

    static JsonObject obj(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray arr(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        }
        return null;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }
}
