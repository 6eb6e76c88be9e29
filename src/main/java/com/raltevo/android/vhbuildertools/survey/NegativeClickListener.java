/*
 * Handles the decline button of an invitation dialog by reporting a declined result with no form
 * id, then closing and forgetting the host's dialog.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Dialog;
import android.content.DialogInterface;

/** The invitation's decline button: reports the decline and closes the dialog. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final InvitationDialogTask owner;

    public NegativeClickListener(InvitationDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogHost.handleFormResult(owner.host, new FormResult(null, true));
        Dialog dialog = owner.host.dialog;
        // The dialog may already be gone or hidden, so only a showing one is dismissed, and the
        // reference is cleared either way so later code sees no dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        owner.host.dialog = null;
    }
}
