package com.raltevo.android.vhbuildertools.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase Analytics' manager of the measurement service (play-services-measurement-impl,
 * under the tree's name), with the members the tree's service and consent tasks use: it binds the app's
 * AppMeasurementService, keeps the bound client, runs its tasks on one worker thread and builds the consent
 * settings sent to the service from the consent state it holds.
 */
public final class MeasurementServiceManager {
    public final AppContext appContext;
    /** The bound service's client; null while none is bound. */
    public volatile MeasurementServiceClient serviceClient;
    /** The consent state as set by the app (e.g. "ad_storage" to "granted"); empty until set. */
    public final Bundle consentState = new Bundle();
    /** Whether the current consent settings have reached the service. */
    public boolean consentSent;
    private final LogDispatcher logger = new LogDispatcher();
    private final ServiceConnectionOwner connection = new ServiceConnectionOwner(this);
    private volatile Thread worker;
    private boolean bound;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        worker = t;
        return t;
    });

    public MeasurementServiceManager(AppContext appContext) {
        this.appContext = appContext;
    }

    public LogDispatcher getLogger() {
        return logger;
    }

    public void submitTask(Runnable task) {
        executor.execute(task);
    }

    public void assertWorker() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Binds the app's measurement service unless a client is held or a binding is pending. */
    public void connectToService() {
        if (serviceClient != null || bound) {
            return;
        }
        Intent intent = new Intent().setComponent(
                new ComponentName(appContext.packageName, "com.google.android.gms.measurement.AppMeasurementService"));
        bound = appContext.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            logger.error.log("Unable to bind to the measurement service");
        }
    }

    /** Drops the binding and binds again. */
    public void retryConnect() {
        if (bound) {
            appContext.context.unbindService(connection);
            bound = false;
        }
        connectToService();
    }

    /** The app's id and its consent state; {@code consentChangeOnly} (GUESSED meaning) marks a send of a change alone. */
    public Bundle buildConsentSettings(boolean consentChangeOnly) {
        Bundle settings = new Bundle(consentState);
        settings.putString("app_id", appContext.packageName); // key names GUESSED
        settings.putBoolean("consent_change_only", consentChangeOnly);
        return settings;
    }

    public void markConsentSent() {
        consentSent = true;
    }
}
