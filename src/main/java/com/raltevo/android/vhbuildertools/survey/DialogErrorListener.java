package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

/** The invitation's "later" button: closes the dialog and ends the invitation as deferred (maybe later). */
public final class DialogErrorListener implements DialogInterface.OnClickListener {
    public final SurveyDialogController controller;

    public DialogErrorListener(SurveyDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            controller.dialog = null;
        }
        DialogHost host = controller.formState;
        host.notifyResult(new FormResult(host.formId, FormCloseReason.maybeLater, false));
    }
}
