package com.raltevo.android.vhbuildertools.telemetry;

/**
 * Kind of an mPulse beacon, as sent in its page-view message; the order follows the beacon types'
 * values (a beacon type's value indexes {@code values()}).
 */
public enum PayloadType {
    PAGE_VIEW,
    CUSTOM_METRIC,
    CUSTOM_TIMER,
    API_ACTION,
    NETWORK_REQUEST
}
