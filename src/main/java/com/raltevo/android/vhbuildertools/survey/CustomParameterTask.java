/*
 * Sets or updates one named custom parameter in the shared CustomParameters list, then records the
 * call for analytics. execute validates the name and value, replaces the value of an entry with
 * the same name or appends a new one, and calls update with the owner's language-changed flag
 * whether or not the set succeeded. It then tracks a SetCustomParameter event and either sends its
 * JSON at once or stores it as pending.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class CustomParameterTask extends SafeTask {
    public final CallbackOwner store;
    public final String name;
    public final Object value;

    public CustomParameterTask(CallbackOwner store, String name, Object value) {
        this.store = store;
        this.name = name;
        this.value = value;

    }

    @Override
    public final void execute() {
        // Core.
        CustomParameters parameters = CustomParameters.getInstance();
        boolean isLanguageChanged = store.languageChanged;
        CustomParameter parameter = new CustomParameter();
        // A name that is null or only whitespace is rejected; setValue returning false means the
        // value's type isn't accepted.
        if (name != null && !TextUtils.isEmpty(name.trim())) {
            parameter.name = name;
            if (parameter.setValue(value)) {
                // Update the parameter with the same name, or add it if there is none
                ArrayList items = parameters.items;
                boolean found = false;
                Iterator iterator = items.iterator();
                // Names match exactly and only the first match is updated, so setting "tier" twice
                // leaves one entry holding the second value.
                while (iterator.hasNext()) {
                    CustomParameter existing = (CustomParameter) iterator.next();
                    if (existing.name.equals(parameter.name)) {
                        existing.setValue(parameter.value);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    items.add(parameter);
                }
            } else {
                Logger2.e("Object is not a valid type(String, int, long, double, float, bool");
            }
        } else {
            Logger2.e("name can't be empty");
        }
        parameters.update(isLanguageChanged);

        // Analytics.
        Analytics analytics = Analytics.getInstance();
        try {
            // This check uses isEmpty without trimming, so a whitespace-only name is still tracked
            // although it was rejected above.
            if (!TextUtils.isEmpty(name)) {
                JSONObject object = new JSONObject();
                object.put("customParameterName", name);
                analytics.track(new AnalyticsEvent(object, EventSource.api, EventScope.Application, "SetCustomParameter"));
                // Send right away when possible, otherwise keep it as pending
                if (analytics.ready && SdkSettings.getInstance().sendImmediately) {
                    analytics.send(object);
                } else {
                    analytics.pendingEvents.put(EventName.setCustomParameter, object);
                }
            }
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
    }
}
