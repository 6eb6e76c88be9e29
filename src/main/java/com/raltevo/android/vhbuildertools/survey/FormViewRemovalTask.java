package com.raltevo.android.vhbuildertools.survey;

/**
 * Run on the UI thread once the controller has taken its form view down (the app went to the background): the
 * invitation that view offered is over, closed without an answer.
 */
public final class FormViewRemovalTask extends SafeTask {
    public final SurveyDialogController controller;

    public FormViewRemovalTask(SurveyDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        if (controller.formView == null) {
            controller.formState.setResult(null);
        }
    }
}
