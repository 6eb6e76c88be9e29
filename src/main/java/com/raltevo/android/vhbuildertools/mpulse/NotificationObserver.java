package com.raltevo.android.vhbuildertools.mpulse;

/**
 * Implement this interface to receive notifications from NotificationCenter.
 */
public interface NotificationObserver {
    /**
     * NotificationCenter will call this method when a notification of interest to this NotificationObserver is posted.
     * @param notification
     * The notification of interest, posted to the NotificationCenter.
     */
    void onNotification(Notification notification);
}
