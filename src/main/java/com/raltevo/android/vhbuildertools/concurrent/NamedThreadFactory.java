/*
 * Thread factory that lets the JDK default factory create each thread. It wraps the task in a
 * PriorityRunnable, which resets the thread priority to 0 before the task runs, and it names the
 * thread.
 */
package com.raltevo.android.vhbuildertools.concurrent;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** A {@link ThreadFactory} that create name thread. */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(@NonNull String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    public final Thread newThread(Runnable r) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(r, 0);
        Thread newThread = this.defaultFactory.newThread(priorityRunnable);
        // Every thread gets the same name with no counter or suffix, so threads from one factory
        // cannot be told apart by name.
        newThread.setName(this.threadName);
        return newThread;
    }
}
