package com.raltevo.android.vhbuildertools.binderproxy;

import android.os.IBinder;

/** The dynamite module's name for {@link com.raltevo.android.vhbuildertools.ipc.BaseProxy}. */
public class BaseBinderProxy extends com.raltevo.android.vhbuildertools.ipc.BaseProxy {

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
