/*
 * Client-side binder proxy for the location callback interface, bound to the ILocationCallback
 * descriptor string.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.IBinder;

import com.raltevo.android.vhbuildertools.locationimpl.BinderProxy;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallbackInterface {

	public LocationCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.ILocationCallback");
	}

	@Override
	public final void onFlushComplete() {
		throw null;
	}
}
