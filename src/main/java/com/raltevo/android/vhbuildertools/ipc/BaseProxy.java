package com.raltevo.android.vhbuildertools.ipc;

import android.os.IBinder;

/** The common and maps modules' name for {@link com.raltevo.android.vhbuildertools.binderproxy.BaseBinderProxy}. */
public class BaseProxy extends com.raltevo.android.vhbuildertools.binderproxy.BaseBinderProxy {

    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
