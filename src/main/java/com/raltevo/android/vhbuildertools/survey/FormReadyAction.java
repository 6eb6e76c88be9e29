/*
 * Task that logs the form's id as ready, then calls the form's callback onReady if one is set.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class FormReadyAction extends SafeTask {
    public final Form form;

    public FormReadyAction(Form form) {
        this.form = form;
    }

    @Override
    public final void execute() {
        Form form = this.form;
        Logger.debug("FormId: " + form.formId + " ready");
        // The callback is read once into a local, so the null check and the call use the same
        // reference.
        FormCallback formCallback = form.callback;
        if (formCallback != null) {
            formCallback.onReady();
        }
    }
}
