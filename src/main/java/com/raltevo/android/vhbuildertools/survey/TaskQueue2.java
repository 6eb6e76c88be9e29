package com.raltevo.android.vhbuildertools.survey;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks in order on one thread: the given handler's, or the main thread's when none is given. */
public final class TaskQueue2 {
    private final Handler handler;

    public TaskQueue2(Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void execute(Runnable task) {
        handler.post(task);
    }
}
