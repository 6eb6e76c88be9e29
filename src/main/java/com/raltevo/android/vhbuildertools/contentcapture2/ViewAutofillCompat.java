/*
 * Static wrapper that reads a view's AutofillId through View.getAutofillId and cannot be
 * instantiated.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.View;
import android.view.autofill.AutofillId;

public final class ViewAutofillCompat {
    private ViewAutofillCompat() {
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
