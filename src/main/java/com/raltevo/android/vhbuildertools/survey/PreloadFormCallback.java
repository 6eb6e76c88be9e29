/*
 * Reacts to the result of preloading a form: on success it looks up the registry's copy and, only
 * when that copy is AVAILABLE, promotes the form and passes it on as a preload prompt; failure is
 * only logged.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class PreloadFormCallback implements LoadCallback {

    public final Form form;

    public PreloadFormCallback(FormContext context, Form form) {
        this.form = form;
    }

    @Override
    public final void onSuccess() {
        Form registryForm = FormRegistry.getInstance().getForm(form.getFormId());
        Logger2.d("Preload form SUCCESS = " + (registryForm == null ? "null" : registryForm.getStatus()));
        if (registryForm != null && registryForm.getStatus() == DownloadStatus.AVAILABLE) {
            FormRegistry.getInstance().promoteForm(form);
            EventManager.getInstance().handleForm(form, null, PromptType.preload);
        }
    }

    @Override
    public final void onFailure() {
        Logger2.e("Preload form failed on promoting = " + form.getFormId());
    }
}
