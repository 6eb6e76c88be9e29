package com.raltevo.android.vhbuildertools.map;

import android.os.Parcel;
import android.os.RemoteException;

import com.raltevo.android.vhbuildertools.common.Checks;
import com.raltevo.android.vhbuildertools.deferred.RemoteObject;
import com.raltevo.android.vhbuildertools.deferred.RemoteObjectStub;
import com.raltevo.android.vhbuildertools.ipc.ParcelHelper;
import com.raltevo.android.vhbuildertools.mapdelegate.CameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A class containing static methods to create {@link CameraUpdate} objects.
 */
public final class CameraUpdateFactory {
  /**
   * Must be set before any factory method is called, or the not-initialized check fails.
   */
  public static CameraUpdateFactoryDelegate factory;

  /**
   * Do not try to instantiate a CameraUpdateFactory.
   */
  private CameraUpdateFactory() {
  }

  /**
   * Returns a {@link CameraUpdate} for the given bounding box and padding.
   *
   * @param bounds  the geographical bounding box.
   * @param padding the padding to fit the bounds in the map view.
   */
  public static CameraUpdate newLatLngBoundsUpdate(LatLngBounds bounds, int padding) {
    Checks.checkNotNullWithMessage(bounds, "bounds must not be null");
    try {
      // Read once into a local so that a reassignment during the call cannot switch delegates
      // between the write and the transaction.
      CameraUpdateFactoryDelegate delegate = factory;
      Checks.checkNotNullWithMessage(delegate, "CameraUpdateFactory is not initialized");
      Parcel data = delegate.obtainData();
      // The parcel holds bounds, then padding, in that order for transaction code 10. Reordering
      // the writes changes what the remote side reads.
      ParcelHelper.writeParcelable(data, bounds);
      data.writeInt(padding);
      Parcel reply = delegate.transactForReply(data, 10);
      RemoteObject update = RemoteObjectStub.asInterface(reply.readStrongBinder());
      // Recycled only after the binder has been read out of the reply.
      reply.recycle();
      return new CameraUpdate(update);
    } catch (RemoteException e) {
      // RemoteException is checked, so it is wrapped in an unchecked exception and callers need
      // not declare it.
      throw new RuntimeRemoteException(e);
    }  }
}
