package com.raltevo.android.vhbuildertools.survey;

import java.io.Serializable;

/** How an invitation or form ended: the form, why it closed (when known) and whether it was declined. */
public final class FormResult implements Serializable {
    public final String formId;
    public final FormCloseReason reason;
    public final boolean declined;

    public FormResult(String formId, boolean declined) {
        this(formId, null, declined);
    }

    public FormResult(String formId, FormCloseReason reason, boolean declined) {
        this.formId = formId;
        this.reason = reason;
        this.declined = declined;
    }

    @Override
    public String toString() {
        return reason != null ? reason.name() : (declined ? "declined" : "accepted");
    }
}
