package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Looper;

/**
 * The survey SDK's entry points under their obfuscated names: {@link #a} is the intercept state,
 * {@link #b} shows a form. Results reach the callback on the main thread.
 */
public final class r1 {
    /** Intercept state, made on first use. */
    public static qb a;

    private r1() {
    }

    /**
     * Shows the form with this id. A stopped or killed SDK, one not initialised, or a form whose
     * download is not complete, are reported to the callback as errors.
     */
    public static void b(String formId, ActionCallback callback) {
        hf.e();
        ErrorType error;
        if (hf.c(gf.SDK_STOPPED)) {
            error = ErrorType.SDK_WAS_STOPPED;
        } else if (me.a()) {
            error = ErrorType.SDK_IS_KILLED;
        } else if (!CallbackOwner.getInstance().wasInitialized) {
            error = ErrorType.SDK_NOT_INITIALIZED;
        } else {
            // Forms come with the configuration fetched at init; only a fully downloaded one can be
            // shown.
            Form form = FormRegistry.getInstance().getForm(formId);
            error = form == null || form.getStatus() != DownloadStatus.AVAILABLE ? ErrorType.FORM_NOT_AVAILABLE : null;
            if (error == null) {
                FormContext context = CallbackOwner.getInstance().formContext;
                context.pendingRequest = formId;
                context.callback = callback;
                context.requestInProgress = true;
                FormRegistry.getInstance().setActiveForm(form);
                // The form's screen answers the callback (through FormResultCallback) once it is up.
                EventManager.getInstance().showForm(form, new FormResultCallback(context, form, FormMode.CODE, formId),
                        PromptType.showForm);
                return;
            }
        }
        q3.e("showForm " + formId + ": " + ErrorType.getDescription(error));
        if (callback != null) {
            SerializableConfig result = new SerializableConfig(error);
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(result));
        }
    }
}
