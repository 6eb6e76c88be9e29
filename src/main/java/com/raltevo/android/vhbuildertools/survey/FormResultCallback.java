/*
 * Completion callback for showing a form. It records analytics according to FormMode, then clears
 * the FormContext's pending request, resets the context, and passes the outcome on to the
 * context's own callback. A failure is tracked only in NOTIFICATION mode and is then forwarded
 * through notifyError. A success is tracked as a ShowForm journey event in CODE mode, or as a
 * displayed form in NOTIFICATION mode. The stored callback is then run through a FormRunnable on
 * BackgroundExecutor's queue.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class FormResultCallback implements ActionCallback {
    public final FormContext formState;
    public final Form listener;
    public final FormMode formMode;
    public final String formId;

    public FormResultCallback(FormContext formState, Form listener, FormMode formMode, String formId) {
        this.formState = formState;
        this.listener = listener;
        this.formMode = formMode;
        this.formId = formId;
    }

    @Override
    public final void onError(SerializableConfig serializableConfig) {
        if (this.formMode == FormMode.NOTIFICATION) {
            Analytics analytics = Analytics.getInstance();
            String formId = this.formId;
            Form form = this.listener;
            // The listener may be null, so the display mode falls back to none.
            DisplayMode displayMode = form != null ? form.getDisplayMode() : DisplayMode.none;
            // Must be read before pendingRequest is cleared below, or it would always be false.
            boolean hasPending = this.formState.pendingRequest != null;
            OperationStatus operationStatus = OperationStatus.failure;
            analytics.trackFormDisplayed(formId, displayMode, hasPending, operationStatus, serializableConfig);
        }
        FormContext formContext = this.formState;
        // The context is cleared and reset before notifying, so the receiving callback sees no
        // pending request.
        formContext.pendingRequest = null;
        formContext.reset();
        FormContext target = this.formState;
        target.notifyError(serializableConfig, target.callback);
    }

    @Override
    public final void onSuccess() {
        FormContext formContext = this.formState;
        Form form = this.listener;
        // Without a Form no analytics are recorded, but the context is still cleared and notified.
        if (form != null) {
            FormMode formMode = FormMode.CODE;
            FormMode currentMode = this.formMode;
            // Any mode other than CODE or NOTIFICATION records nothing.
            if (formMode == currentMode) {
                Analytics analytics = Analytics.getInstance();
                String formId = this.formId;
                Enum viewType = form.getDisplayMode();
                boolean fastLoading = form.isFastLoading();
                // Building and sending the JSON is wrapped, so an exception is only logged and the
                // context cleanup below still runs.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("formViewType", viewType != null ? viewType.toString() : null);
                    jSONObject.put("formId", formId);
                    // The flag is sent as the number 1 or 0, not as a boolean.
                    jSONObject.put("isFastLoadingForm", fastLoading ? 1 : 0);
                    analytics.trackEvent(new UserJourneyEvent(jSONObject, ModuleType.api, EventScope.Session, "ShowForm"));
                    // The same JSON is also converted and sent directly, separately from the
                    // tracked journey event.
                    analytics.send(analytics.converter.convert(jSONObject));
                } catch (Exception e) {
                    Logger2.e(e.getMessage());
                }
            } else if (currentMode == FormMode.NOTIFICATION) {
                Analytics analytics = Analytics.getInstance();
                String formId = this.formId;
                DisplayMode displayMode = form.getDisplayMode();
                // Read before pendingRequest is nulled below, for the same reason as in onError.
                boolean hasPending = formContext.pendingRequest != null;
                OperationStatus operationStatus = OperationStatus.success;
                analytics.trackFormDisplayed(formId, displayMode, hasPending, operationStatus, null);
            }
        }
        formContext.pendingRequest = null;
        formContext.reset();
        ActionCallback callback = formContext.callback;
        // With no callback set, the context is only cleared.
        if (callback != null) {
            BackgroundExecutor.getInstance().queue.execute(new FormRunnable(formContext, callback));
        }
    }
}
