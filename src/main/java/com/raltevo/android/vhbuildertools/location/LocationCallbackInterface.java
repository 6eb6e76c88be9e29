/*
 * Binder interface for the location callback; it declares only onFlushComplete.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.IInterface;

public abstract interface LocationCallbackInterface extends IInterface {
    void onFlushComplete();
}
