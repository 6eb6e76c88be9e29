/*
 * Records a custom-intercept callback event to analytics when the intercept config has a callback
 * set. It builds one JSON object holding the intercept id and the prompt type's string form. That
 * object is added as a session-scoped callback journey event, then reported as an event built from
 * it by the analytics event factory.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class CustomInterceptTask extends SafeTask {
    public final InterceptConfig interceptConfig;
    public final String interceptId;
    public final PromptType2 promptType;

    public CustomInterceptTask(InterceptConfig interceptConfig, String interceptId, PromptType2 engagementType) {
        this.interceptConfig = interceptConfig;
        this.interceptId = interceptId;
        this.promptType = engagementType;
    }

    // Reports the custom intercept callback to analytics
    @Override
    public final void execute() {
        // Take the configuration and check if the callback exists.
        if (interceptConfig.callback != null) {
            Analytics analytics = Analytics.getInstance();
            // promptType must be non-null when a callback exists, because this call sits outside
            // the try below and its catch doesn't cover it.
            String engagementType = promptType.toString();
            try {
                JSONObject object = new JSONObject();
                object.put("id", interceptId);
                object.put("engagementType", engagementType);
                analytics.addJourneyEvent(new JourneyEvent(object, JourneyCategory.callback, JourneyScope.Session, "SetCustomInterceptCallback"));
                analytics.reportEvent(analytics.eventFactory.customInterceptCallbackEvent(object));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }
}
