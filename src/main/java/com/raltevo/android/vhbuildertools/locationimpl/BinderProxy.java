/*
 * Adds no behaviour of its own; subclasses pass the remote binder and interface descriptor
 * straight to BaseBinderProxy's constructor.
 */
package com.raltevo.android.vhbuildertools.locationimpl;

import android.os.IBinder;

/** The location module's name for {@link com.raltevo.android.vhbuildertools.binderproxy.BaseBinderProxy}. */
public class BinderProxy extends com.raltevo.android.vhbuildertools.binderproxy.BaseBinderProxy {

    protected BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
