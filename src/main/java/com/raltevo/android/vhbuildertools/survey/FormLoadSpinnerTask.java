package com.raltevo.android.vhbuildertools.survey;

import android.view.View;

import org.json.JSONObject;

/**
 * Shows the progress spinner while the form is still loading
 */
public final class FormLoadSpinnerTask extends SafeTask {

    public final FeedbackActivity activity;

    public FormLoadSpinnerTask(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    // This method will perform a task to check if the form has already loaded. If not, show a spinner.
    @Override
    public final void execute() {
        // If the form has already loaded or unless the activity is already finish
        if (!this.activity.formState.loaded && !this.activity.isFinishing()) {
            // This flag suppresses only the analytics event; the spinner below is still shown.
            if (!this.activity.spinnerEventDisabled) {
                Analytics analytics = Analytics.getInstance();
                String formId = this.activity.formData.getFormId();
                Long delay = this.activity.spinnerDelay;
                Enum<?> formViewType = this.activity.formData.getFormViewType();
                TriggerType formTriggerType = this.activity.formData.getFormTriggerType();
                try {
                    JSONObject object = new JSONObject();
                    // org.json drops a key whose value is null, so a missing view type, delay,
                    // form id or trigger type leaves that key out rather than storing null.
                    object.put("formViewType", formViewType != null ? formViewType.toString() : null);
                    object.put("delay", delay);
                    object.put("formId", formId);
                    object.put("formTriggerType", formTriggerType);
                    analytics.addJourneyEvent(new JourneyEvent(object, JourneyCategory.feedback, JourneyScope.Session, "FormLoadSpinner"));
                    analytics.reportEvent(analytics.eventFactory.formLoadSpinnerEvent(object));
                } catch (Exception e) {
                    // A failed report is only logged, and the spinner is still shown.
                    Logger2.error(e.getMessage());
                }
            }
            // Show the ProgressBar
            this.activity.findViewById(StringResources.medallia_progress_bar).setVisibility(View.VISIBLE);
        }
    }
}
