package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/** An app-rating prompt of the configuration: its invitation, trigger, store URL, parameters and language. */
public final class AppRating {
    public String appRatingId;
    public DialogPayload inviteData;
    public JSONObject triggerData;
    public String appRatingUrl;
    public String customParams;
    public String appRatingLanguage;
    public boolean isDarkModeEnabled;
    public boolean isAppRatingDirectApi;
}
