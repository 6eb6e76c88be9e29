/*
 * Wraps one AutofillId in an immutable holder, which callers create through the static of factory
 * because the constructor is private.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

public final class AutofillIdHolder {
    public final AutofillId autofillId;

    private AutofillIdHolder(@NonNull AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdHolder of(AutofillId autofillId) {
        return new AutofillIdHolder(autofillId);
    }
}
