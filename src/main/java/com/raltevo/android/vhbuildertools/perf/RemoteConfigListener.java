/*
 * Adapts task completion callbacks to a RemoteConfigManager: a success result goes to one static
 * method of the manager and a failure's exception to another, each passed with the stored manager.
 */
package com.raltevo.android.vhbuildertools.perf;

import com.raltevo.android.vhbuildertools.tasks.FailureListener;
import com.raltevo.android.vhbuildertools.tasks.SuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements SuccessListener, FailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override // com.raltevo.android.vhbuildertools.tasks.SuccessListener
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a Boolean, while null passes
        // through unchanged.
        RemoteConfigManager.b(this.manager, (Boolean) result);
    }

    @Override // com.raltevo.android.vhbuildertools.tasks.FailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }
}
