/*
 * Handles the invitation dialog's "maybe later" button by reporting a maybeLater close result to
 * the host, then dismissing the dialog.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class MaybeLaterClickListener implements DialogInterface.OnClickListener {
    public MaybeLaterClickListener(InvitationDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The result is reported before dismissal, with a null first argument and false.
        owner.host.onFormResult(new FormResult(null, FormCloseReason.maybeLater, false));
        if (owner.host.invitationDialog != null && owner.host.invitationDialog.isShowing()) {
            owner.host.invitationDialog.dismiss();
            // Clearing the reference lets later null checks see that no invitation dialog is open.
            // It is cleared only if the dialog was showing.
            owner.host.invitationDialog = null;
        }

    }

    public final InvitationDialogTask owner;
}
