package com.raltevo.android.vhbuildertools.dialog;

import android.app.Dialog;
import android.content.Context;

/** The feedback SDK's survey dialog: a plain dialog in the given theme (0: the context's default). */
public class SurveyDialog extends Dialog {
    public SurveyDialog(Context context) {
        super(context);
    }

    public SurveyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
