/*
 * Handles the invitation's decline button by dismissing the dialog and ending the controller's
 * invitation through DialogHost.notifyResult.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

/** The invitation's decline button: closes the dialog and ends the invitation as declined. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final SurveyDialogController controller;

    public DialogDismissListener(SurveyDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The controller's dialog reference is cleared only when a dialog interface is passed; the
        // result is reported either way.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            controller.dialog = null;
        }
        DialogHost host = controller.formState;
        // The FormResult is never null, so notifyResult hands it to onFormResult, which ends the
        // invitation and broadcasts the outcome.
        host.notifyResult(new FormResult(host.formId, true));
    }
}
