/*
 * Delivers a PendingTask result to a TaskResultHandler. The result arrives through onTaskComplete
 * and is held until a callback is also set. pendingResults is a static registry keyed by
 * requestId, and mainHandler runs on the main looper. Both are shared by every instance, so
 * delivery and run must remove only this instance's key.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Looper;
import android.util.SparseArray;

import com.raltevo.android.vhbuildertools.service.LooperHandler;
import com.raltevo.android.vhbuildertools.tasks.PendingTask;
import com.raltevo.android.vhbuildertools.tasks.TaskCompleteListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCallback implements TaskCompleteListener, Runnable {
    public static final LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper());
    /**
     * Keyed by requestId; deliver and run both delete this object's entry.
     */
    public static final SparseArray pendingResults = new SparseArray(2);
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public TaskResultHandler callback;
    public int requestId;
    public PendingTask result;

    /**
     * Delivery needs both result and callback. If the task completes before a callback is set, the
     * result is kept, and deliver must be called again once callback is assigned.
     */
    public final void deliver() {
        PendingTask pendingTask = this.result;
        if (pendingTask != null && this.callback != null) {
            pendingResults.delete(this.requestId);
            // Passes this instance to removeCallbacks on the main-looper handler, so a posted run
            // of this object is not left queued after delivery.
            mainHandler.removeCallbacks(this);
            TaskResultHandler handler = this.callback;
            if (handler != null) {
                // The handler receives the stored result field, which onTaskComplete has just set.
                handler.handleResult(this.result);
            }
        }
    }

    @Override
    public final void onTaskComplete(PendingTask task) {
        this.result = task;
        deliver();
    }

    @Override
    public final void run() {
        // Unlike deliver, this only clears the registry entry and calls no handler.
        pendingResults.delete(this.requestId);
    }
}
