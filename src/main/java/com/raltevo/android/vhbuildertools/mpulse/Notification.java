package com.raltevo.android.vhbuildertools.mpulse;

import java.util.Map;

/**
 * Notification instances are posted through a NotificationCenter.
 */
public final class Notification {
    // The name of the notification
    public final String name;
    // A map of data associated with the notification
    public final Map data;

    /**
     * Create a new Notification.
     * @param name the name of the notification
     * @param data the data associated with the notification
     */
    public Notification(String name, Map<String, String> data) {
        this.name = name;
        // The map is stored as given, not copied, and may be null. Later changes to it are visible
        // to observers.
        this.data = data;
    }
}
