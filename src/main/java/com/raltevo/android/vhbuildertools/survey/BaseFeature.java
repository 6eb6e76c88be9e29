package com.raltevo.android.vhbuildertools.survey;

/**
 * A collector fed by events (broadcasts) rather than polling. {@link #startTracking} registers its
 * receivers ({@link #register}, {@link #onStart}), {@link #stopTracking} removes them.
 */
public abstract class BaseFeature extends Collector {
    /** The session number, for the collector that counts sessions. */
    public Integer sessionNumber;

    protected BaseFeature(CollectorConfig config) {
        super(config);
    }

    public void register() {
    }

    public void unregister() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void startTracking() {
        register();
        onStart();
    }

    public void stopTracking() {
        unregister();
        onStop();
    }

    public void setSessionNumber(int number) {
        this.sessionNumber = number;
        setValue(number);
    }
}
