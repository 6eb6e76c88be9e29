package com.raltevo.android.vhbuildertools.remoteobject;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' {@link IObjectWrapper}: an object handed across the binder to the dynamically loaded module. */
public interface RemoteObject extends IObjectWrapper {
}
