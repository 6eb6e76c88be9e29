package com.raltevo.android.vhbuildertools.listeners;

import java.util.concurrent.Executor;

/**
 * A registered listener and the executor its notifications run on (Play services' listener holder, as the
 * tree's location callback binder uses it). Notifications are posted as {@link ListenerRunnable}s.
 */
public final class ListenerHolder<L> {

    /** Runs each notification of this listener. */
    public final Executor executor;
    private final L listener;

    public ListenerHolder(Executor executor, L listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the listener to {@code notifier}. */
    final void notifyListener(Notifier<? super L> notifier) {
        notifier.notifyListener(listener);
    }

    /** One notification: what to call on the listener. */
    public interface Notifier<L> {
        void notifyListener(L listener);
    }
}
