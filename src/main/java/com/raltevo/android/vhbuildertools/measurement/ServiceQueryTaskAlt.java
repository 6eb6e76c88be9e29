/*
 * Callable that checks the runner's context is initialized, then queries its analytics store with
 * the stored app id, origin and name and returns the result.
 */
package com.raltevo.android.vhbuildertools.measurement;

import java.util.concurrent.Callable;

public final class ServiceQueryTaskAlt implements Callable {

    public final String appId;
    public final String origin;
    public final String name;
    public final MeasurementRunner service;

    public ServiceQueryTaskAlt(MeasurementRunner service, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.service = service;
    }

    @Override
    public final Object call() {
        MeasurementRunner service = this.service;
        service.context.assertInitialized();
        AnalyticsStore store = service.context.analytics;
        MeasurementContext.requireNonNull(store);
        // Arguments are passed in constructor order: app id, origin, name.
        return store.query(appId, origin, name);
    }
}
