package com.raltevo.android.vhbuildertools.survey;

/**
 * Hears how the configuration download of an init ({@link InitTask}) ended: on success the SDK is ready and the
 * host app's callback is told so on the main thread; on failure the init ends and the callback hears the error.
 */
public final class InitCallback implements ActionCallback {
    public final CallbackOwner owner;
    public final ActionCallback listener;

    public InitCallback(CallbackOwner owner, ActionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        owner.initCallback = listener;
        new ReadyCallback(owner).onSuccess();
    }

    @Override
    public void onError(SerializableConfig error) {
        owner.initCallback = null;
        CallbackOwner.notifyErrorAndFinish(owner, listener, error);
    }
}
