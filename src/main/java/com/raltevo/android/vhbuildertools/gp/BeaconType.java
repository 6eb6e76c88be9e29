package com.raltevo.android.vhbuildertools.gp;

/**
 * Kind of an mPulse beacon. {@link #getValue()} indexes {@code telemetry.PayloadType.values()}
 * (Beacon.fillPayload), so the values follow that enum's order: PAGE_VIEW, CUSTOM_METRIC,
 * CUSTOM_TIMER, API_ACTION, NETWORK_REQUEST.
 */
public enum BeaconType {
    BATCH(0),
    API_CUSTOM_METRIC(1),
    API_CUSTOM_TIMER(2),
    APP_ACTION(3),
    API_NETWORK_REQUEST(4);

    private final int value;

    BeaconType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
