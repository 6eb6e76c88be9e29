/*
 * On success, sets isReady on its CallbackOwner and then passes that owner to
 * CallbackOwner.proceedIfReady.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ReadyCallback implements SuccessCallback {
    public final CallbackOwner target;

    public ReadyCallback(CallbackOwner owner) {
        this.target = owner;
    }

    @Override
    public final void onSuccess() {
        CallbackOwner owner = target;
        owner.isReady = true;
        CallbackOwner.proceedIfReady(owner);
    }
}
