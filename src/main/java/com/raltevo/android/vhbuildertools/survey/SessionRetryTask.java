/*
 * Retries showing the survey dialog. It clears the host's retryScheduled flag, then calls
 * showDialog with null as the first argument and the controller's theme. Fresh close, dismiss,
 * error and cancel listeners are passed with it, all bound to the same controller.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class SessionRetryTask extends SafeTask {
    public final SurveyDialogController state;

    public SessionRetryTask(SurveyDialogController surveyDialogController) {
        this.state = surveyDialogController;
    }

    @Override
    public final void execute() {
        SurveyDialogController surveyDialogController = this.state;
        DialogHost dialogHost = surveyDialogController.formState;
        // Cleared first, so the flag no longer reports a pending retry once this one runs.
        dialogHost.retryScheduled = false;
        DialogCloseListener dialogCloseListener = new DialogCloseListener(surveyDialogController);
        DialogDismissListener dialogDismissListener = new DialogDismissListener(surveyDialogController);
        DialogErrorListener dialogErrorListener = new DialogErrorListener(surveyDialogController);
        DialogCancelListener dialogCancelListener = new DialogCancelListener(surveyDialogController);
        dialogHost.showDialog(null, surveyDialogController.theme, dialogCloseListener, dialogDismissListener, dialogErrorListener, dialogCancelListener);
    }
}
