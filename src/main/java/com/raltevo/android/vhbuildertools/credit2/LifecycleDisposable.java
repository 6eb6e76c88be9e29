/*
 * A Compose disposable effect result that ties a lifecycle observer to its owner, so ending the
 * effect detaches the observer.
 */
package com.raltevo.android.vhbuildertools.credit2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver eventObserver) {
        this.owner = lifecycleOwner;
        this.observer = eventObserver;
    }

    @Override
    public final void dispose() {
        // The lifecycle is read from the owner at dispose time rather than stored, so removal acts
        // on whatever getLifecycle returns then.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
