package com.raltevo.android.vhbuildertools.survey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * Shows the SDK's invitation dialog for one invitation at a time and reports how it ended, as an
 * intercept broadcast ({@link InterceptBroadcaster}).
 */
public final class DialogHost {
    public Dialog dialog;
    public Dialog invitationDialog;
    public boolean attached;
    public boolean retryScheduled;
    /** The form the current invitation offers. */
    public String formId;
    public PromptType2 engagementType = PromptType2.form;
    public FormResult lastResult;
    private long activeInvitationId = -1L;

    /** Starts an invitation; only the latest one stays active. */
    public void startInvitation(long invitationId, String formId) {
        this.activeInvitationId = invitationId;
        this.formId = formId;
    }

    public boolean isInvitationActive(long invitationId) {
        return activeInvitationId == invitationId && activeInvitationId != -1L;
    }

    public void finishInvitation() {
        activeInvitationId = -1L;
    }

    /**
     * Builds the invitation dialog: title and body from the payload, "provide" as the positive
     * button, "decline" as the negative and "later" as the neutral one, in the light or dark style.
     */
    public Dialog createDialog(DialogPayload payload, ActionResult appearance,
                               DialogInterface.OnClickListener positive,
                               DialogInterface.OnClickListener negative,
                               DialogInterface.OnClickListener neutral,
                               DialogInterface.OnCancelListener cancel) {
        Context context = AppContextHolder.getInstance().contextWrapper;
        if (context == null || payload == null) {
            return null;
        }
        int style = appearance == ActionResult.dark ? DialogStyleIds.MedalliaInvitationDarkDialog : DialogStyleIds.MedalliaInvitationLightDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, style)
                .setTitle(payload.title)
                .setMessage(payload.body)
                .setOnCancelListener(cancel);
        if (payload.provideButtonText != null) {
            builder.setPositiveButton(payload.provideButtonText, positive);
        }
        if (payload.declineButtonText != null) {
            builder.setNegativeButton(payload.declineButtonText, negative);
        }
        if (payload.laterButtonText != null) {
            builder.setNeutralButton(payload.laterButtonText, neutral);
        }
        AlertDialog alertDialog = builder.create();
        invitationDialog = alertDialog;
        return alertDialog;
    }

    /** Labels a shown dialog button for accessibility with the given string. */
    public static void setupButton(DialogHost host, int whichButton, int labelId) {
        if (!(host.dialog instanceof AlertDialog)) {
            return;
        }
        Button button = ((AlertDialog) host.dialog).getButton(whichButton);
        if (button != null) {
            button.setContentDescription(button.getContext().getString(labelId));
        }
    }

    public static void handleFormResult(DialogHost host, FormResult result) {
        host.onFormResult(result);
    }

    /** Whether an invitation is being offered (started and not yet finished). */
    public boolean isShowing() {
        return activeInvitationId != -1L;
    }

    /** Shows the invitation dialog again if it was taken off screen (the app went to the background). */
    public void refresh() {
        if (invitationDialog != null && !invitationDialog.isShowing()) {
            try {
                invitationDialog.show();
            } catch (RuntimeException e) {
                // The window it belonged to is gone; the invitation stays offered until answered.
                Logger2.e(e.getMessage());
            }
        }
    }

    /**
     * Builds the invitation dialog (see {@link #createDialog}) and shows it; gives null, showing nothing, when
     * there is no context or no payload.
     */
    public Dialog showDialog(DialogPayload payload, ActionResult appearance,
                             DialogInterface.OnClickListener positive,
                             DialogInterface.OnClickListener negative,
                             DialogInterface.OnClickListener neutral,
                             DialogInterface.OnCancelListener cancel) {
        Dialog created = createDialog(payload, appearance, positive, negative, neutral, cancel);
        if (created != null) {
            dialog = created;
            created.show();
        }
        return created;
    }

    /** Records how the invitation ended (null: closed without an answer) and ends it, broadcasting nothing. */
    public void setResult(FormResult result) {
        lastResult = result;
        finishInvitation();
    }

    /** Ends the invitation with result; a result that is there is also broadcast ({@link #onFormResult}). */
    public void notifyResult(FormResult result) {
        if (result == null) {
            setResult(null);
        } else {
            onFormResult(result);
        }
    }

    /** Ends the invitation and broadcasts whether it was accepted, deferred or declined. */
    public void onFormResult(FormResult result) {
        lastResult = result;
        finishInvitation();
        InterceptCommand command;
        if (result != null && result.reason == FormCloseReason.maybeLater) {
            command = InterceptCommand.interceptDeferred;
        } else if (result != null && result.declined) {
            command = InterceptCommand.interceptDeclined;
        } else {
            command = InterceptCommand.interceptAccepted;
        }
        InterceptBroadcaster.sendIntercept(command, formId, "invitation", engagementType, result, null, null);
    }
}
