/*
 * Handler subclass whose constructors forward to Handler's; the no-argument one binds to the
 * calling thread's Looper, which that thread must already have.
 */
package com.raltevo.android.vhbuildertools.binder;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler() {
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
