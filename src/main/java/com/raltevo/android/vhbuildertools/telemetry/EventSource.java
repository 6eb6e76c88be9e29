/*
 * Names the two event sources, each with a fixed code from getValue: SOURCE_APP gives 1, not its
 * ordinal 0.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.v;

public enum EventSource implements v {
    SOURCE_APP(1),
    SOURCE_BOOMERANG(2);

    private final int value;
    private EventSource(int value) { this.value = value; }
    @Override public final int getValue() { return value; }
}
