package com.raltevo.android.vhbuildertools.handler;

import android.os.Handler;
import android.os.Looper;

/** Play services' internal Handler bound to a given Looper. */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
