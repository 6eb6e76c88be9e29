/*
 * DisposableHandle that cancels a pending task. dispose() removes the stored Runnable from the
 * dispatcher's handler queue, so the task is dropped if it has not run yet.
 */
package com.raltevo.android.vhbuildertools.handler;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbacksDisposable implements DisposableHandle {
    public final HandlerDispatcher view;
    public final Runnable task;

    public RemoveCallbacksDisposable(HandlerDispatcher dispatcher, Runnable runnable) {
        this.view = dispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.view.handler.removeCallbacks(this.task);
    }
}
