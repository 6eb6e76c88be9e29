/*
 * Converts between JSON text and the survey model objects: the parse methods build config, auth,
 * settings, rule and list objects from strings or JSONArrays, and the serialize methods build JSON
 * text by hand from lists and maps. Most failures are logged through Logger2 and answered with
 * null, a default object, a partial list or the text "null" instead of being thrown. The
 * serializers write "null" for a null collection, and parseRule maps that text back to null.
 * serializeForms nests resource output by calling serializeResources through the lazily created
 * shared instance.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Shared instance created on first use by getInstance; the class keeps no other state.
     */
    public static JsonUtils instance;

    /**
     * Reads the accessToken field out of the JSON input and builds the CachedConfig from that
     * extracted text, not from the whole input; an object without the key, or a non-JSON
     * exception, leaves no token.
     */
    public static CachedConfig parseAccessToken(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger2.error(ErrorCode.INVALID_CACHE.toString());
            return null;
        }
        // On malformed JSON the original input is kept
        String str2 = str;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("accessToken")) {
                str2 = jSONObject.get("accessToken").toString();
            } else {
                str2 = null;
            }
        } catch (JSONException unused) {
        } catch (Exception e) {
            Logger2.error(ErrorCode.INVALID_CACHE + e.getMessage());
            str2 = null;
        }
        // Assigning the token after construction means the field always ends up as the extracted
        // value, whatever the constructor set.
        CachedConfig cachedConfig = new CachedConfig(str2);
        cachedConfig.accessToken = str2;
        // Checks run in a fixed order and only the first failure is logged: configUrl null, then
        // propertyId, createTime and ttl equal to -1, then no token. For example, a config with a
        // URL but propertyId -1 logs MISSING_PROPERTY_ID even when the token is also missing.
        ErrorCode errorCode = cachedConfig.configUrl == null ? ErrorCode.MISSING_CONFIG_URL : cachedConfig.propertyId == -1 ? ErrorCode.MISSING_PROPERTY_ID : cachedConfig.createTime == -1 ? ErrorCode.MISSING_CREATE_TIME : cachedConfig.ttl == -1 ? ErrorCode.MISSING_TTL : str2 == null ? ErrorCode.MISSING_ACCESS_TOKEN : null;
        if (errorCode != null) {
            Logger2.warn(errorCode.toString());
            Logger2.error(ErrorCode.INVALID_CACHE.toString());
            return null;
        }
        return cachedConfig;
    }

    /**
     * Builds PropertyAuthInfo from the raw string and stores that same string as its access token;
     * it is rejected when authUrl is empty or propertyId is -1, checked in that order. Any
     * exception, including one from the constructor, is logged and gives null.
     */
    public static PropertyAuthInfo parseSession(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                Logger2.warn(ErrorCode.INVALID_AUTH_INFO.toString());
                return null;
            }
            PropertyAuthInfo propertyAuthInfo = new PropertyAuthInfo(str);
            propertyAuthInfo.accessToken = str;
            String errorCode = TextUtils.isEmpty(propertyAuthInfo.authUrl) ? ErrorCode.MISSING_AUTH_URL.toString() : propertyAuthInfo.propertyId == -1 ? ErrorCode.INVALID_PROPERTY_ID.toString() : TextUtils.isEmpty(propertyAuthInfo.accessToken) ? ErrorCode.MISSING_AUTH_ACCESS_TOKEN.toString() : null;
            if (errorCode != null) {
                Logger2.warn(errorCode);
                return null;
            }
            return propertyAuthInfo;
        } catch (Exception e) {
            Logger2.error(ErrorCode.INVALID_AUTH_INFO + e.getMessage());
            return null;
        }
    }

    /**
     * Calls init() before returning, so callers only receive initialised handlers; a parse or init
     * failure gives null.
     */
    public static CallbackHandler parseSettings(String str) {
        try {
            CallbackHandler callbackHandler = new CallbackHandler(new JSONObject(str));
            callbackHandler.init();
            return callbackHandler;
        } catch (Exception e) {
            Logger2.error(ErrorCode.INVALID_HANDLER + e.getMessage());
            return null;
        }
    }

    /**
     * Treats both null and the text "null" as no rule, matching what the serializers here write
     * for null values; malformed JSON is logged as a warning and gives null.
     */
    public static ParseResult parseRule(String str) {
        if (str == null || str.equals("null")) {
            return null;
        }
        try {
            return new ParseResult(new JSONObject(str));
        } catch (Exception e) {
            Logger2.warn(e.getMessage());
            return null;
        }
    }

    /**
     * Never returns null: the default Countdown is used for null input or when
     * settings.formMobileThankYouPromptSettingsContract cannot be resolved, and the nested object
     * is used only when the whole path exists.
     */
    public static Countdown parseThankYouSettings(String str) {
        Countdown countdown = new Countdown();
        if (str != null) {
            try {
                return new Countdown(new JSONObject(str).getJSONObject("settings").getJSONObject("formMobileThankYouPromptSettingsContract"));
            } catch (Exception e) {
                Logger2.warn(e.getMessage());
                return countdown;
            }
        }
        return countdown;
    }

    /**
     * Reads settings.formBasicSettings.transitionType; on null input or any missing step the name
     * stays null and is still passed to TransitionType.fromName.
     */
    public static TransitionType parseTransitionType(String str) {
        String str2 = null;
        if (str != null) {
            try {
                str2 = new JSONObject(str).getJSONObject("settings").getJSONObject("formBasicSettings").getString("transitionType");
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        return TransitionType.fromName(str2);
    }

    public static Attributes parseAttributes(String str) {
        try {
            return new Attributes(new JSONObject(str));
        } catch (Exception e) {
            Logger2.error(ErrorCode.INVALID_ATTRIBUTES + e.getMessage());
            return null;
        }
    }

    /**
     * Writes each AppRating as a JSON object by concatenation: string fields go through
     * quoteString, inviteData through toJson, triggerData through toString, and the two flags as
     * bare booleans. A null list gives "null" and an empty list gives "[]".
     */
    public static String serializeAppRatings(List<AppRating> list) {
        if (list == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            AppRating appRating = list.get(i);
            String str = "";
            try {
                str = "{\"appRatingId\":" + StringEscapes.quoteString(appRating.appRatingId) + ",\"inviteData\":" + (appRating.inviteData != null ? "" + appRating.inviteData.toJson() : "null") + ",\"triggerData\":" + (appRating.triggerData != null ? "" + appRating.triggerData.toString() : "null") + ",\"appRatingUrl\":" + StringEscapes.quoteString(appRating.appRatingUrl) + ",\"customParams\":" + StringEscapes.quoteString(appRating.customParams) + ",\"appRatingLanguage\":" + StringEscapes.quoteString(appRating.appRatingLanguage) + ",\"isDarkModeEnabled\":" + appRating.isDarkModeEnabled + ",\"isAppRatingDirectApi\":" + appRating.isAppRatingDirectApi + "}";
            } catch (Exception e) {
                // A failing entry is logged and contributes an empty string, and the comma after
                // it is still written, because separators depend only on the index.
                Logger2.error(e.getMessage());
            }
            sb.append(str);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Null comes back when the key is absent, holds JSON null, or the input does not parse.
     */
    public static String parseUuid(String jsonString) {
        String uuid = null;
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            if (jSONObject.has("uuid") && !jSONObject.isNull("uuid")) {
                uuid = jSONObject.getString("uuid");
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return uuid;
    }

    /**
     * Creates one object per element by reflection, so className must name a class with a public
     * constructor taking a JSONObject. A non-object element stops the loop and returns the objects
     * built so far; a missing class or constructor, or a constructor that throws, is caught
     * outside the loop and also returns the partial list.
     */
    public static ArrayList parseObjects(JSONArray jsonArray, String className) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList obj = new ArrayList();
        try {
            Constructor constructor = Class.forName(className).getConstructor(JSONObject.class);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    obj.add(constructor.newInstance(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    Logger2.error(e.getMessage());
                    return obj;
                }
            }
        } catch (Exception e2) {
            Logger2.error(e2.getMessage());
        }
        return obj;
    }

    /**
     * Appends each getValue() result unquoted, so every item must be a ValueProvider whose value
     * is already JSON text; any failure, such as a ClassCastException, discards the partial output
     * and returns "null".
     */
    public static String serializeItems(ArrayList items) {
        if (items == null) {
            return "null";
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < items.size(); i++) {
                sb.append(((ValueProvider) items.get(i)).getValue());
                if (i < items.size() - 1) {
                    sb.append(',');
                }
            }
            sb.append(']');
            return sb.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return "null";
        }
    }

    /**
     * Builds one JSON object per Form with its fields in a fixed order: formType and displayMode
     * are wrapped in quotes without escaping, the other strings go through quoteString, resources
     * are nested through serializeResources, and formJson, inviteData and triggerData are embedded
     * as JSON text.
     */
    public static String serializeForms(List<Form> list) {
        if (list == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            Form form = list.get(i);
            String str = "";
            try {
                String str2 = form.formType == null ? "null" : "\"" + form.formType + "\"";
                String str3 = form.displayMode == null ? "null" : "\"" + form.displayMode + "\"";
                String jsonString = getInstance().serializeResources(form.resources);
                JSONObject jSONObject = form.formJson;
                // StringBuilder.append writes the text null for a null argument, which is how a
                // missing formJson, inviteData or triggerData becomes JSON null.
                StringBuilder append = new StringBuilder("{\"formId\":").append(StringEscapes.quoteString(form.formId)).append(",\"templateRemoteUrl\":").append(StringEscapes.quoteString(form.templateRemoteUrl)).append(",\"templateLocalUrl\":").append(StringEscapes.quoteString(form.templateLocalUrl)).append(",\"formJson\":").append(jSONObject == null ? null : jSONObject.toString()).append(",\"resources\":").append(jsonString).append(",\"customParams\":").append(StringEscapes.quoteString(form.customParams)).append(",\"formType\":").append(str2).append(",\"title\":").append(StringEscapes.quoteString(form.title)).append(",\"titleTextColor\":").append(StringEscapes.quoteString(form.titleTextColor)).append(",\"titleBackgroundColor\":").append(StringEscapes.quoteString(form.titleBackgroundColor)).append(",\"transitionType\":").append(StringEscapes.quoteString(form.transitionType)).append(",\"formViewType\":").append(str3).append(",\"name\":").append(StringEscapes.quoteString(form.name)).append(",\"inviteData\":");
                DialogPayload dialogPayload = form.inviteData;
                StringBuilder append2 = append.append(dialogPayload != null ? dialogPayload.toJson() : null).append(",\"triggerData\":");
                JSONObject jSONObject2 = form.triggerData;
                str = append2.append(jSONObject2 != null ? jSONObject2.toString() : null).append(",\"isPreloaded\":").append(StringEscapes.quoteString(form.isPreloaded)).append(",\"formLanguage\":").append(StringEscapes.quoteString(form.formLanguage)).append(",\"urlVersion\":").append(StringEscapes.quoteString(form.urlVersion)).append(",\"templateDebugRemoteUrl\":").append(StringEscapes.quoteString(form.templateDebugRemoteUrl)).append(",\"isPoweredByVisible\":").append(form.isPoweredByVisible).append(",\"isDarkModeEnabled\":").append(form.isDarkModeEnabled).append(",\"selectedFormHeaderTheme\":").append(StringEscapes.quoteString(form.selectedFormHeaderTheme)).append("}").toString();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            sb.append(str);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static JsonUtils getInstance() {
        if (instance == null) {
            instance = new JsonUtils();
        }
        return instance;
    }

    /**
     * Writes keys in quotes without escaping and values through String.valueOf, so each value must
     * already be JSON text; entries follow HashMap iteration order. Any failure, such as a
     * non-String key failing the cast, discards everything and returns "{}".
     */
    public static String serializeMap(HashMap hashMap) {
        if (hashMap == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        ArrayList arrayList = new ArrayList(hashMap.keySet());
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                sb.append("\"");
                sb.append((String) arrayList.get(i));
                sb.append("\":");
                sb.append(hashMap.get(arrayList.get(i)));
                if (i < arrayList.size() - 1) {
                    sb.append(',');
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                return "{}";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The first element that is not a JSON object ends parsing, and the Resources built before it
     * are returned.
     */
    public static ArrayList parseEntries(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList entries = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                entries.add(new Resource(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                return entries;
            }
        }
        return entries;
    }

    /**
     * Unlike the other serializers this one has no catch, so an exception from toJson or a null
     * element reaches the caller; inside serializeForms, that form's catch then leaves an empty
     * slot for the form.
     */
    public static String serializeResources(List<Resource> list) {
        if (list == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).toJson());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * A JSONException at one index stops the loop and returns the strings read before it.
     */
    public static ArrayList parseStrings(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList strings = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                strings.add(jsonArray.getString(i));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                return strings;
            }
        }
        return strings;
    }

    /**
     * Quotes each non-null string without escaping and writes null elements as bare null, so ["a",
     * null] becomes ["a",null].
     */
    public static String serializeStrings(ArrayList<String> strings) {
        if (strings == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i) == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(strings.get(i));
                sb.append("\"");
            }
            if (i < strings.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Wraps every value in quotes, so a null value becomes the string "null" rather than JSON
     * null: {k=null} yields {"k":"null"}. Any failure returns "{}".
     */
    public static String serializeStringMap(HashMap<String, String> hashMap) {
        if (hashMap == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        ArrayList arrayList = new ArrayList(hashMap.keySet());
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                sb.append("\"");
                sb.append((String) arrayList.get(i));
                sb.append("\":\"");
                sb.append(hashMap.get(arrayList.get(i)));
                sb.append("\"");
                if (i < arrayList.size() - 1) {
                    sb.append(',');
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                return "{}";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Writes each entry as {"themeData":...} using themeConfig.toJson(), or JSON null when
     * themeConfig is null. An exception for one entry, such as a null ThemeEntry, leaves an empty
     * value after its key while the loop continues; an exception outside that inner block returns
     * "{}".
     */
    public static String serializeThemeMap(HashMap<String, ThemeEntry> hashMap) {
        if (hashMap == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        ArrayList arrayList = new ArrayList(hashMap.keySet());
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                sb.append("\"");
                sb.append((String) arrayList.get(i));
                sb.append("\":");
                ThemeEntry themeEntry = hashMap.get(arrayList.get(i));
                String str = "";
                try {
                    str = "{\"themeData\":" + (themeEntry.themeConfig == null ? "null" : themeEntry.themeConfig.toJson()) + "}";
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                sb.append(str);
                if (i < arrayList.size() - 1) {
                    sb.append(',');
                }
            } catch (Exception e2) {
                Logger2.error(e2.getMessage());
                return "{}";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Picks ItemLeft for elements that have a "left" key and ItemRight for all others; the first
     * non-object element stops parsing and returns the items built so far.
     */
    public static ArrayList parseFormItems(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList formItems = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                formItems.add(jsonArray.getJSONObject(i).has("left") ? new ItemLeft(jsonArray.getJSONObject(i)) : new ItemRight(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                return formItems;
            }
        }
        return formItems;
    }

    /**
     * Writes id through quoteString and expirationTime and status as their unquoted string forms;
     * a failing item leaves an empty slot, and the separators are still written by index.
     */
    public static String serializeStatuses(ArrayList<StatusItem> arrayList) {
        if (arrayList == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < arrayList.size(); i++) {
            StatusItem statusItem = arrayList.get(i);
            String str = "";
            try {
                str = "{\"id\":" + StringEscapes.quoteString(statusItem.id) + ",\"expirationTime\":" + statusItem.expirationTime + ",\"status\":" + statusItem.status + "}";
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            sb.append(str);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
