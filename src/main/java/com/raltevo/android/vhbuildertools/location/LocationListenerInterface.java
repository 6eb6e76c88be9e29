/*
 * Binder interface for location listeners, with a location-change call and a flush call.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.IInterface;

public abstract interface LocationListenerInterface extends IInterface {
    void onLocationChanged();
    void onFlushComplete();
}
