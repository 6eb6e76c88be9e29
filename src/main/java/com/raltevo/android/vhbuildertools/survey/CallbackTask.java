/*
 * Deferred task that, when run, reports failure by passing the stored SerializableConfig to the
 * callback's onError; it never calls onSuccess.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class CallbackTask extends SafeTask {
    public final ActionCallback callback;
    public final SerializableConfig result;

    /**
     * The CallbackOwner argument is not stored.
     */
    public CallbackTask(CallbackOwner callbackOwner, ActionCallback actionCallback, SerializableConfig serializableConfig) {
        this.callback = actionCallback;
        this.result = serializableConfig;
    }

    @Override
    public final void execute() {
        this.callback.onError(this.result);
    }
}
