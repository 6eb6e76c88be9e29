/*
 * Decodes compact notification values for an Observer: the COMPLETE constant means completion, an
 * ErrorNotification carries an error, and any other object is delivered as a plain item.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import io.reactivex.Observer;

public enum CompleteSignal {

    COMPLETE;

    /**
     * Returns true when the value was terminal (complete or error), so the caller can stop
     * draining; ordinary items return false.
     */
    public static boolean dispatch(Observer subscriber, Object notificationLite) {
        if (notificationLite == COMPLETE) {
            subscriber.onComplete();
            return true;
        } else if (notificationLite instanceof ErrorNotification) {
            subscriber.onError(((ErrorNotification) notificationLite).error);
            return true;
        }
        subscriber.onNext(notificationLite);
        return false;
    }

    /**
     * Precondition: o must be an ErrorNotification, otherwise the cast throws ClassCastException.
     */
    public static Throwable getError(Object o) {
        return ((ErrorNotification) o).error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
