/*
 * Wraps a Throwable so it can travel through the same channel as ordinary items and be told apart
 * from them with instanceof.
 */
package com.raltevo.android.vhbuildertools.rxutil;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    private static final long serialVersionUID = -8759979445933046293L;
    final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification that = (ErrorNotification) obj;
            // Checking references first also makes two null errors equal; otherwise equality is
            // delegated to the Throwable's own equals.
            return this.error == that.error || (this.error != null && this.error.equals(that.error));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
