/*
 * Lists six event triggers with explicit codes 1 to 6 returned by getValue, so reordering the
 * constants does not change any code.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.v;

public enum EventTrigger implements v {
    VIA_APP(1),
    VIA_GLOBAL_EXCEPTION_HANDLER(2),
    VIA_NETWORK(3),
    VIA_CONSOLE(4),
    VIA_EVENTHANDLER(5),
    VIA_TIMEOUT(6);

    private final int value;
    private EventTrigger(int value) { this.value = value; }
    @Override public final int getValue() { return value; }
}
