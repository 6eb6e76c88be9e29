/*
 * Holds a lazily created process-wide instance with one single-thread executor and a task queue,
 * so work submitted to the executor runs one task at a time in submission order.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    public static BackgroundExecutor instance;

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    public final ExecutorService executor;

    public final TaskQueue2 queue = new TaskQueue2(null);

    private BackgroundExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }
}
