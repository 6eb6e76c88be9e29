/*
 * Dialog button listener that closes the dialog first and then tells the callback the user chose
 * the replace action.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class ReplaceDialogListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public ReplaceDialogListener(Dialog2 dialog2, DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.callback.onAction(FormAction.replace);
    }
}
