/*
 * Records one form lifecycle event with the shared Analytics instance and, when the form settings
 * carry a callback, records a second callback event as well. All values are captured at
 * construction, and execute builds the event JSON from them. For submitted, dismissed, closed,
 * displayed and thank-you-prompt events, it adds a session-scoped feedback event and passes the
 * mapped version to the listener. Other event types skip that step but can still produce the
 * callback event. Each branch catches its own exceptions and logs the message, so one failure does
 * not stop the callback step.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class FormEventTask extends SafeTask {

    /**
     * Must be non-null, because formCallback is read outside any try block.
     */
    public final FormSettings settings;
    public final FormEventType formEvent;
    public final String formId;
    public final TriggerType triggerType;
    /**
     * Written only for formSubmitted events.
     */
    public final long lastSubmitTimestamp;
    public final DisplayMode viewType;
    /**
     * Written only for formDisplayed events, together with both locale fields.
     */
    public final long timeToDisplay;
    public final String localeSet;
    public final String localeDisplay;
    public final AppearanceMode appearanceMode;
    /**
     * This flag and imageShown are written only for formThankYouPrompt events.
     */
    public final boolean closeButtonSelected;
    public final boolean imageShown;

    public FormEventTask(FormSettings settings, FormEventType formEvent, String formId,
                         TriggerType triggerType, long lastSubmitTimestamp, DisplayMode viewType,
                         long timeToDisplay, String localeSet, String localeDisplay,
                         AppearanceMode appearanceMode, boolean closeButtonSelected, boolean imageShown) {
        this.settings = settings;
        this.formEvent = formEvent;
        this.formId = formId;
        this.triggerType = triggerType;
        this.lastSubmitTimestamp = lastSubmitTimestamp;
        this.viewType = viewType;
        this.timeToDisplay = timeToDisplay;
        this.localeSet = localeSet;
        this.localeDisplay = localeDisplay;
        this.appearanceMode = appearanceMode;
        this.closeButtonSelected = closeButtonSelected;
        this.imageShown = imageShown;
    }

    @Override
    public final void execute() {
        // With org.json, putting a null value removes the key, so a null trigger or view type
        // leaves that key out of the event rather than storing a null.
        if (formEvent == FormEventType.formSubmitted) {
            Analytics analytics = Analytics.getInstance();
            try {
                JSONObject event = new JSONObject();
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                event.put("formViewType", viewType != null ? viewType.toString() : null);
                event.put("formId", formId);
                event.put("lastSubmitTimestamp", lastSubmitTimestamp);
                // The event is added to the analytics store before the listener sees the mapped
                // copy, so listeners are notified only after a successful add.
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.feedback, EventScope.Session, "FormSubmitted"));
                analytics.notifyListener(analytics.eventMapper.formSubmitted(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } else if (formEvent == FormEventType.formDismissed) {
            Analytics analytics = Analytics.getInstance();
            try {
                JSONObject event = new JSONObject();
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                event.put("formViewType", viewType != null ? viewType.toString() : null);
                event.put("formId", formId);
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.feedback, EventScope.Session, "FormDismissed"));
                analytics.notifyListener(analytics.eventMapper.formDismissed(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } else if (formEvent == FormEventType.formClosed) {
            Analytics analytics = Analytics.getInstance();
            try {
                JSONObject event = new JSONObject();
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                event.put("formViewType", viewType != null ? viewType.toString() : null);
                event.put("formId", formId);
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.feedback, EventScope.Session, "FormClosed"));
                analytics.notifyListener(analytics.eventMapper.formClosed(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } else if (formEvent == FormEventType.formDisplayed) {
            Analytics analytics = Analytics.getInstance();
            try {
                JSONObject event = new JSONObject();
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                event.put("formViewType", viewType != null ? viewType.toString() : null);
                event.put("formId", formId);
                event.put("timeToDisplay", timeToDisplay);
                event.put("formLocaleSet", localeSet);
                event.put("formLocaleDisplay", localeDisplay);
                // appearanceMode is not null-checked. A null value throws inside the try, so this
                // event is neither added nor sent to the listener, and the error is logged.
                event.put("appearanceMode", appearanceMode.toString());
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.feedback, EventScope.Session, "FormDisplayed"));
                analytics.notifyListener(analytics.eventMapper.formDisplayed(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } else if (formEvent == FormEventType.formThankYouPrompt) {
            Analytics analytics = Analytics.getInstance();
            try {
                JSONObject event = new JSONObject();
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                event.put("formViewType", viewType != null ? viewType.toString() : null);
                event.put("formId", formId);
                event.put("closeButtonSelected", closeButtonSelected);
                event.put("image", imageShown);
                event.put("appearanceMode", appearanceMode.toString());
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.feedback, EventScope.Session, "ThankYouPromptDisplayed"));
                analytics.notifyListener(analytics.eventMapper.thankYouPromptDisplayed(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }

        // This runs after any branch above, including after a logged failure. The callback event
        // names the method by the enum constant's name, for example "formSubmitted".
        if (settings.formCallback != null) {
            Analytics analytics = Analytics.getInstance();
            String method = formEvent.name();
            try {
                JSONObject event = new JSONObject();
                event.put("method", method);
                event.put("formId", formId);
                event.put("formTriggerType", triggerType != null ? triggerType.toString() : null);
                // Uses the callback category rather than feedback, under the fixed name
                // "SetFormCallback".
                analytics.addEvent(new AnalyticsEvent(event, EventCategory.callback, EventScope.Session, "SetFormCallback"));
                analytics.notifyListener(analytics.eventMapper.formCallback(event));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }
}
