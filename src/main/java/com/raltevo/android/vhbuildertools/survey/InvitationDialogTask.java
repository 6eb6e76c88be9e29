/*
 * Builds and shows the invitation dialog for one invitation id on a DialogHost, wiring close,
 * negative, maybe-later and dismiss listeners that each hold this task. The host's active check
 * runs before building and again after, since the invitation may stop being active meanwhile. In
 * either inactive case the host finishes the invitation, and after the second check the new dialog
 * is also discarded.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.AlertDialog;

public final class InvitationDialogTask extends SafeTask {
    public final DialogHost host;
    public final long invitationId;
    public final DialogPayload payload;

    public InvitationDialogTask(DialogHost host, long invitationId, DialogPayload payload) {
        this.host = host;
        this.invitationId = invitationId;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        DialogHost host = this.host;
        long id = invitationId;
        if (host.isInvitationActive(id)) {
            // The result starts as unknown and is passed to createDialog with the payload.
            ActionResult result = ActionResult.unknown;

            CloseDialogListener closeDialogListener = new CloseDialogListener(this);
            NegativeClickListener negativeClickListener = new NegativeClickListener(this);
            MaybeLaterClickListener maybeLaterClickListener = new MaybeLaterClickListener(this);
            DismissListener dismissListener = new DismissListener(this);
            // Create the dialog
            DialogPayload payloadData = payload;
            host.dialog = host.createDialog(payloadData,
                    result,
                    closeDialogListener, negativeClickListener,
                    maybeLaterClickListener, dismissListener);

            if (host.isInvitationActive(id)) {
                if (host.dialog != null) {
                    host.dialog.show();
                }
                // Buttons are set up after show, even when createDialog returned null.
                DialogHost.setupButton(host, AlertDialog.BUTTON_POSITIVE,
                        StringResources.invitation_positive);
                DialogHost.setupButton(host, AlertDialog.BUTTON_NEGATIVE,
                        StringResources.invitation_negative);
                DialogHost.setupButton(host, AlertDialog.BUTTON_NEUTRAL,
                        StringResources.invitation_neutral);
            } else {
                host.finishInvitation();
                host.dialog = null;
            }
        } else {
            host.finishInvitation();
        }
    }
}
