/*
 * Executor whose execute posts each task to a LooperHandler created for the Looper passed in, so
 * the handler decides when and on which thread the task runs.
 */
package com.raltevo.android.vhbuildertools.concurrent;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.handler.LooperHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final LooperHandler handler;

    public HandlerExecutor(@NonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    public final void execute(Runnable r) {
        this.handler.post(r);
    }
}
