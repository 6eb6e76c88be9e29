/*
 * Button listener that dismisses the dialog reporting the click, whichever button was pressed,
 * since the button index is never checked.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(Dialog2 dialog2) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
