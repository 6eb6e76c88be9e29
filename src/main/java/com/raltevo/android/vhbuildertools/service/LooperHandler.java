package com.raltevo.android.vhbuildertools.service;

import android.os.Looper;

/** The wallet module's name for {@link com.raltevo.android.vhbuildertools.handler.LooperHandler}. */
public class LooperHandler extends com.raltevo.android.vhbuildertools.handler.LooperHandler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
