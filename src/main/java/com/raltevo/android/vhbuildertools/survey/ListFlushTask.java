/*
 * SafeTask that calls onDenied on each non-null PermissionCallback in the LifecycleTracker's
 * callbacks list, skipping a null list and null entries.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class ListFlushTask extends SafeTask {
    public final LifecycleTracker owner;

    public ListFlushTask(LifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (owner.callbacks != null) {
            for (PermissionCallback callback : owner.callbacks) {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }
    }
}
