package com.raltevo.android.vhbuildertools.map;

import com.raltevo.android.vhbuildertools.common.Checks;
import com.raltevo.android.vhbuildertools.deferred.RemoteObject;

/**
 * Describes a camera move on the map; instances are created by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {
  /**
   * Never null; moveCamera sends this handle to the map delegate.
   */
  public final RemoteObject impl;

  public CameraUpdate(RemoteObject impl) {
    Checks.checkNotNull(impl);
    this.impl = impl;
  }
}
