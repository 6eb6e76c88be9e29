/*
 * Button listener that dismisses the dialog, drops the controller's reference to it, then sets a
 * null result on the controller's form state.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
   public final SurveyDialogController controller;

   public DialogCloseListener(SurveyDialogController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      SurveyDialogController current = this.controller;
      if (dialogInterface != null) {
         dialogInterface.dismiss();
         current.dialog = null;
      }

      // The null result is set even when the dialog interface is null.
      current.formState.setResult(null);
   }
}
