/*
 * Client-side proxy for ILocationListener that turns each method into a binder transaction and
 * rethrows RemoteException as IllegalStateException.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.raltevo.android.vhbuildertools.locationimpl.BinderProxy;

public final class LocationListenerProxy extends BinderProxy implements LocationListenerInterface {

	public LocationListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.ILocationListener");
	}

	/** Calls 1 and 2 of the listener, as {@link LocationListenerStub} reads them (call 1 here carries no location). */
	@Override public final void onLocationChanged() { try { Parcel data = obtainData(); data.writeInt(0); transactVoid(data, 1); } catch (RemoteException e) { throw new IllegalStateException(e); } }
	/**
	 * Code 2 sends only what obtainData writes. Wrapping RemoteException in an unchecked exception
	 * lets the interface methods keep no throws clause.
	 */
	@Override public final void onFlushComplete() { try { transactVoid(obtainData(), 2); } catch (RemoteException e) { throw new IllegalStateException(e); } }
}
