/*
 * On cancel, hands the owner's host a FormResult with the back-button close reason, then clears
 * the host's dialog field so the host no longer holds the closed dialog.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

/** The invitation cancelled (back button or outside touch): reported as declined. */
public final class DismissListener implements DialogInterface.OnCancelListener {
    public final InvitationDialogTask owner;

    public DismissListener(InvitationDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogHost.handleFormResult(owner.host, new FormResult(null, FormCloseReason.androidBackButton, true));
        owner.host.dialog = null;
    }
}
