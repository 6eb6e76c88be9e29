package com.raltevo.android.vhbuildertools.credit2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import com.raltevo.android.vhbuildertools.observers.EventObserver;

/**
 * Keeps the owner and observer so dispose can hand that same observer to the owner's lifecycle.
 */
public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final EventObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, EventObserver eventObserver) {
        this.owner = lifecycleOwner;
        this.observer = eventObserver;
    }

    @Override
    public final void dispose() {
        // getLifecycle is read at dispose time, not at construction, so the owner's current
        // lifecycle is used.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
