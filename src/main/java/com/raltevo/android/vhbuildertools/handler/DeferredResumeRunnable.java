package com.raltevo.android.vhbuildertools.handler;

import com.raltevo.android.vhbuildertools.coroutines.ResumableContinuation;

import kotlin.Unit;

/**
 * Runnable that resumes a waiting continuation with Unit when run, passing the dispatcher as the
 * resume target.
 */
public final class DeferredResumeRunnable implements Runnable {
    public final ResumableContinuation callback;
    public final HandlerDispatcher target;

    public DeferredResumeRunnable(ResumableContinuation continuation, HandlerDispatcher dispatcher) {
        this.callback = continuation;
        this.target = dispatcher;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.callback.resumeUndispatched(this.target, unit);
    }
}
