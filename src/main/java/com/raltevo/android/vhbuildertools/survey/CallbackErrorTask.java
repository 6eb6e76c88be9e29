/*
 * Passes a stored error to an ActionCallback when the task executes. The callback and error are
 * fixed at construction, so the task can be queued and run later.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Hands an error to an {@link ActionCallback}. */
public final class CallbackErrorTask extends SafeTask {
    public final ActionCallback callback;
    public final SerializableConfig error;

    public CallbackErrorTask(ActionCallback callback, SerializableConfig error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void execute() {
        callback.onError(error);
    }
}
