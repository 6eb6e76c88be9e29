/*
 * Runnable that resumes a suspended coroutine with Unit when run. Passing the stored dispatcher to
 * resumeUndispatched lets the continuation continue inline on the thread executing run(), instead
 * of being dispatched again.
 */
package com.raltevo.android.vhbuildertools.handler;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class DeferredResumeRunnable implements Runnable {
    public final CancellableContinuation<Unit> callback;
    public final HandlerDispatcher target;

    public DeferredResumeRunnable(CancellableContinuation<Unit> continuation, HandlerDispatcher dispatcher) {
        this.callback = continuation;
        this.target = dispatcher;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.callback.resumeUndispatched(this.target, unit);
    }
}
