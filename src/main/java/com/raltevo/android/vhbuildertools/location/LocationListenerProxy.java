package com.raltevo.android.vhbuildertools.location;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.locationimpl.BinderProxy;

public final class LocationListenerProxy extends BinderProxy implements LocationListenerInterface {

	public LocationListenerProxy(IBinder iBinder) {
		// Shares its interface descriptor with LocationListenerStub.
		super(iBinder, "com.google.android.gms.location.ILocationListener");
	}


}
