/*
 * Base for helpers tied to a MeasurementContext: it hands the context's app context to
 * BaseMeasurementHelper and exposes the context's session helper, analytics store and settings,
 * each passed through requireNonNull before being returned.
 */
package com.raltevo.android.vhbuildertools.measurement;

public class MeasurementComponent extends BaseMeasurementHelper {

    /**
     * Read on each getter call rather than cached.
     */
    public final MeasurementContext measurementContext;

    public MeasurementComponent(MeasurementContext measurementContext) {
        super(measurementContext.appContext);
        this.measurementContext = measurementContext;
    }

    public final SessionHelper getSessionHelper() {
        SessionHelper sessionHelper = measurementContext.sessionHelper;
        MeasurementContext.requireNonNull(sessionHelper);
        return sessionHelper;
    }

    public final AnalyticsStore getAnalytics() {
        AnalyticsStore store = measurementContext.analytics;
        MeasurementContext.requireNonNull(store);
        return store;
    }

    public final AppSettings getSettings() {
        AppSettings settings = measurementContext.settings;
        MeasurementContext.requireNonNull(settings);
        return settings;
    }
}
