/*
 * On cancel, dismisses the dialog and clears the host's reference to it. It then always reports a
 * null result to the host's form state, even when no dialog was passed.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    public final SurveyDialogController dialogHost;

    public DialogCancelListener( SurveyDialogController dialogHost)
    {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        if(dialog != null)
        {
            dialog.dismiss( );
            dialogHost.dialog = null;
        }
        dialogHost.formState.notifyResult(null);
    }
}
