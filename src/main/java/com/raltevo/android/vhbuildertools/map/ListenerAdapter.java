/*
 * Extends MapListenerStub and keeps the given MapListener; the map argument is not stored.
 */
package com.raltevo.android.vhbuildertools.map;

import com.raltevo.android.vhbuildertools.mapdelegate.MapListenerStub;

public final class ListenerAdapter extends MapListenerStub {

  public final MapListener listener;

  public ListenerAdapter(GoogleMapImpl map, MapListener listener) {
    this.listener = listener;
  }

}
