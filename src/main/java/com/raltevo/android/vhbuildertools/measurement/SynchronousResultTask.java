/*
 * Reads a settings flag for the app id and hands it to a waiting thread through a shared
 * AtomicReference.
 */
package com.raltevo.android.vhbuildertools.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronousResultTask implements Runnable {

    public final AtomicReference resultHolder;
    public final AppMeasurementImpl appMeasurement;

    public SynchronousResultTask(AppMeasurementImpl appMeasurement, AtomicReference resultHolder) {
        this.resultHolder = resultHolder;
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void run() {
        // The waiter must synchronize on the same reference; notify sits in finally so the waiter
        // is woken even if the lookup throws, which leaves the reference unset.
        synchronized (resultHolder) {
            try {
                AtomicReference reference = resultHolder;
                AppContext appContext = appMeasurement.appContext;
                Object object = appContext.settings.getFlagValue(appContext.getAppInfo().getAppId(), FlagsHolder.syncResultFlag);
                reference.set(object);
            } finally {
                resultHolder.notify();
            }
        }
    }
}
