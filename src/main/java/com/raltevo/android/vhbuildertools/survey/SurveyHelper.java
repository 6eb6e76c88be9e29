package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's way into the survey SDK: custom parameters (value first, then name) that forms are
 * filled with, and showing a form. Parameters go through the SDK's own {@link CustomParameterTask},
 * which keeps them in {@link CustomParameters} and the SDK storage.
 */
public final class SurveyHelper {
    private SurveyHelper() {
    }

    /**
     * Sets one custom parameter. Empty names, and values that are not a String, number or boolean,
     * are refused and logged by the task.
     */
    public static synchronized void setCustomParameter(Object value, String name) {
        new CustomParameterTask(CallbackOwner.getInstance(), name, value).run();
    }

    public static void setParameter(Object value, String name) {
        setCustomParameter(value, name);
    }

    /** The parameters set so far, by name, in the order first set. */
    public static synchronized List<Map.Entry<String, Object>> getParameters() {
        ArrayList<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (CustomParameter parameter : CustomParameters.getInstance().items) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(parameter.name, parameter.value));
        }
        return entries;
    }

    /** Starts the SDK with the host app's API token; the callback hears once forms can be shown. */
    public static void init(Application application, String apiToken, ActionCallback callback) {
        AppContextHolder.getInstance().application = application;
        new InitTask(CallbackOwner.getInstance(), callback, apiToken).run();
    }

    public static void showForm(String formId, ActionCallback callback) {
        r1.b(formId, callback);
    }
}
