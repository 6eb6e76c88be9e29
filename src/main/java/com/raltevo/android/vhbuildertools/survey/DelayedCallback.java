/*
 * ActionCallback that, on success, schedules a DelayedRunnable bound to this instance two seconds
 * later; onError does nothing.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Looper;

public final class DelayedCallback implements ActionCallback {
    public final CallbackHandler callback;

    public DelayedCallback(CallbackOwner owner, CallbackHandler handler) {
        this.callback = handler;
    }

    @Override
    public void onSuccess() {
        // A Handler on the main looper makes the delayed work run on the main thread, whichever
        // thread called onSuccess.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedRunnable(this), 2000L);
    }

    @Override
    public void onError(SerializableConfig config) {
    }
}
