package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class RatingDismissListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public RatingDismissListener(final Dialog2 dialog, final DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button, whatever which is, dismisses the dialog first and then reports ok.
        dialog.dismiss();
        callback.onAction(FormAction.ok);
    }
}
