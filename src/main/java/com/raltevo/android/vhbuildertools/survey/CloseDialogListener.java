/*
 * On a dialog button click, reports FormResult(null, false) to the owner's host, then dismisses
 * the host's dialog and clears the reference if it is still showing.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final InvitationDialogTask owner;

    public CloseDialogListener(InvitationDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost.handleFormResult(
                owner.host,
                new FormResult(null, false)
        );
        Dialog dialog_ = owner.host.dialog;
        // Skips dismissal when the dialog is already gone or hidden.
        if (dialog_ != null && dialog_.isShowing()) {
            owner.host.dialog.dismiss();
            owner.host.dialog = null;
        }
    }
}
