package com.raltevo.android.vhbuildertools.survey;

/**
 * State of the host app's current show-form request: the request waiting for a form, the callback to
 * answer, and whether the SDK is enabled or still initialising.
 */
public final class FormContext {
    /** The form asked for and not yet shown, or null. */
    public String pendingRequest;
    public ActionCallback callback;
    public boolean sdkEnabled;
    public boolean sdkInitInProgress;
    /** A show-form request is being handled. */
    public boolean requestInProgress;

    /** Ends the current request; its callback stays for the answer. */
    public void reset() {
        requestInProgress = false;
    }

    /** Reports the error to the callback, on the main thread. */
    public void notifyError(SerializableConfig error, ActionCallback target) {
        if (target != null) {
            BackgroundExecutor.getInstance().queue.execute(new CallbackErrorTask(target, error));
        }
    }
}
