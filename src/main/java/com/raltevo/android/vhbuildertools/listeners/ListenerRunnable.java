package com.raltevo.android.vhbuildertools.listeners;

/** One notification of a held listener, run on the holder's executor. */
public final class ListenerRunnable<L> implements Runnable {

    private final ListenerHolder<L> holder;
    private final ListenerHolder.Notifier<? super L> notifier;

    public ListenerRunnable(ListenerHolder<L> holder, ListenerHolder.Notifier<? super L> notifier) {
        this.holder = holder;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        holder.notifyListener(notifier);
    }
}
