/*
 * Holds one form, built either from an id alone or from a configuration JSON object whose keys it
 * copies into public fields, with the invitation texts wrapped in DialogPayload and each resource
 * in Resource. Download status and trigger type are mutable fields that can change after
 * construction. Equality uses the form id plus its urlVersion, while hashCode uses the id only.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A survey form from the SDK configuration: its id, template, look and state of its download. The
 * JSON form uses the field names below.
 */
public final class Form {
    public String formId;
    public String name;
    public String formType;
    public DisplayMode displayMode = DisplayMode.none;
    public String title;
    public String titleTextColor;
    public String titleBackgroundColor;
    public String transitionType;
    public String templateRemoteUrl;
    public String templateLocalUrl;
    public String templateDebugRemoteUrl;
    public JSONObject formJson;
    public List<Resource> resources = new ArrayList<>();
    public String customParams;
    public DialogPayload inviteData;
    public JSONObject triggerData;
    public String isPreloaded;
    public String formLanguage;
    public String urlVersion;
    public boolean isPoweredByVisible;
    public boolean isDarkModeEnabled;
    public String selectedFormHeaderTheme;
    public boolean fastLoading;
    /**
     * Every new Form starts as NOT_STARTED, whichever constructor builds it; nothing in this class
     * advances it.
     */
    public DownloadStatus status = DownloadStatus.NOT_STARTED;
    /** What opened the form this time. */
    public TriggerType triggerType = TriggerType.code;
    /** The host app's listener of this form, when it set one. */
    public FormCallback callback;

    /**
     * Leaves every other field at its default: null strings, displayMode none, false flags and an
     * empty resource list.
     */
    public Form(String formId) {
        this.formId = formId;
    }

    public Form(JSONObject json) {
        formId = optString(json, "formId");
        name = optString(json, "name");
        formType = optString(json, "formType");
        // The JSON key is formViewType, not displayMode; likewise isFastLoadingForm feeds
        // fastLoading below.
        displayMode = DisplayMode.fromName(optString(json, "formViewType"));
        title = optString(json, "title");
        titleTextColor = optString(json, "titleTextColor");
        titleBackgroundColor = optString(json, "titleBackgroundColor");
        transitionType = optString(json, "transitionType");
        templateRemoteUrl = optString(json, "templateRemoteUrl");
        templateLocalUrl = optString(json, "templateLocalUrl");
        templateDebugRemoteUrl = optString(json, "templateDebugRemoteUrl");
        formJson = json.optJSONObject("formJson");
        customParams = optString(json, "customParams");
        triggerData = json.optJSONObject("triggerData");
        isPreloaded = optString(json, "isPreloaded");
        formLanguage = optString(json, "formLanguage");
        urlVersion = optString(json, "urlVersion");
        // optBoolean gives false when the key is absent.
        isPoweredByVisible = json.optBoolean("isPoweredByVisible");
        isDarkModeEnabled = json.optBoolean("isDarkModeEnabled");
        selectedFormHeaderTheme = optString(json, "selectedFormHeaderTheme");
        fastLoading = json.optBoolean("isFastLoadingForm");
        JSONObject invite = json.optJSONObject("inviteData");
        if (invite != null) {
            inviteData = new DialogPayload(invite);
        }
        // A resource entry that cannot be read as an object is logged and skipped, so one bad
        // entry does not drop the rest.
        JSONArray resourceArray = json.optJSONArray("resources");
        if (resourceArray != null) {
            for (int i = 0; i < resourceArray.length(); i++) {
                try {
                    resources.add(new Resource(resourceArray.getJSONObject(i)));
                } catch (JSONException e) {
                    Logger2.error(e.getMessage());
                }
            }
        }
    }

    private static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public String getId() {
        return formId;
    }

    public String getFormId() {
        return formId;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public DisplayMode getFormViewType() {
        return displayMode;
    }

    public TriggerType getFormTriggerType() {
        return triggerType;
    }

    public boolean isFastLoading() {
        return fastLoading;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Form)) {
            return false;
        }
        Form that = (Form) other;
        // Two forms match when their ids are equal and their urlVersion texts are equal.
        // String.valueOf makes two null versions match, so Form("A") equals another Form("A"),
        // while A with version 1 and A with version 2 differ. Forms with null ids match each other
        // whatever their versions.
        return formId != null ? formId.equals(that.formId) && String.valueOf(urlVersion).equals(String.valueOf(that.urlVersion)) : that.formId == null;
    }

    @Override
    public int hashCode() {
        // Uses the id only, which stays consistent with equals because matching forms always share
        // an id; A with version 1 and A with version 2 hash alike.
        return formId != null ? formId.hashCode() : 0;
    }
}
