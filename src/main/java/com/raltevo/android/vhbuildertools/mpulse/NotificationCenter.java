package com.raltevo.android.vhbuildertools.mpulse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * NotificationCenter provides a lightweight mechanism to post and receive notifications without creating
 * a direct dependency between objects.
 *
 * Each subscription is tied to a name.  NotificationObservers receive notifications by name,
 * using the observer pattern. Objects that wish to send notifications post them to this object.
 *
 * This object will acquire a synchronization lock while working with observer list, so care should be taken
 * to avoid creating a dead-lock if a notification is posted from within a synchronized statement.
 *
 * Additional data may be passed when posting the notification.
 */
public final class NotificationCenter  {

    // Initialize the singleton instance of NotificationCenter
    public static final NotificationCenter instance = new NotificationCenter();
    // The list of observers for each name.
    public final HashMap observers = new HashMap();

    /**
     * Private, so the static instance is the only one this class creates.
     */
    private NotificationCenter() {}

    /**
     * Add a new observer of interest.
     * @param observer
     * A Notification Observer who will be notified.
     * @param name
     * The name to be observed.
     */
    public final void addObserver(NotificationObserver observer, String name) {
        // Synchronize, to avoid potential threading issue.
        synchronized (observers) {
            // Get the collection of observers for name.
            List observerList = (List) observers.get(name);
            // If there are no observers for this name yet create a new
            // list and add the observer.
            if (observerList == null) {
                // A name's list is created on its first subscription, and this class never removes
                // it.
                observerList = new ArrayList();
                observers.put(name, observerList);
            }
            // Now that we have a list of observers for the name,
            // add the observer that doesn't already exist in the list.
            if (!(observerList.contains(observer))) {
                // contains uses equals, so an observer equal to one already listed for this name
                // is skipped. The same observer may still register under other names.
                MPulseLog.debug("MPNotificationCenter", "Adding observer " + observer + " for notification \"" + name
                        + "\"");
                // Observers are notified in the order they were added.
                observerList.add (observer);
            }
        }
    }

    /**
     * Post a notification by name.
     *
     * @param name
     *            the name of the notification.
     * @param data
     *            the data to associate with the notification.
     */
    public final void postNotification(String name, HashMap data) {
        // Synchronize, to avoid potential threading issue.
        synchronized (observers) {
            // Get the list of observers for the name.
            List observerList = (List) observers.get(name);
            // Check for null just in case this name
            // has no observers.
            if (observerList != null) {
                // Iterate over a copy so observers may change the registered list while being notified.
                ArrayList shuffled = new ArrayList(observerList);

                // Create the notification.
                Notification notification = new Notification(name, data);
                // For each NotificationObserver registered with the name, send the
                // notification to their #onNotification method.
                for (Iterator it = shuffled.iterator(); it.hasNext();) {
                    NotificationObserver observer = (NotificationObserver) it.next();
                    MPulseLog.debug("MPNotificationCenter", "Sending notification \"" + name
                            + "\" to observer " + observer);
                    // Observers run on the posting thread while the lock is held. Posts and
                    // subscriptions from other threads wait until every observer returns. An
                    // exception thrown here stops the remaining observers and reaches the caller.
                    observer.onNotification(notification);
                }
            }
        }
    }
}
