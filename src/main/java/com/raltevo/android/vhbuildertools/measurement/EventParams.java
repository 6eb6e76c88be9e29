/*
 * Pairs an event name with a parameter map; the name-only constructor leaves params null until it
 * is assigned.
 */
package com.raltevo.android.vhbuildertools.measurement;

import java.util.Map;

public final class EventParams {

    public Map params;
    public final String name;

    public EventParams(String eventName) {
        this.name = eventName;
    }

    public EventParams(String eventName, Map<String, String> params) {
        this.name = eventName;
        this.params = params;
    }
}
