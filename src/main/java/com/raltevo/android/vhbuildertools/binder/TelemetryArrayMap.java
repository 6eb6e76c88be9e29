package com.raltevo.android.vhbuildertools.binder;

import androidx.collection.ArrayMap;

public final class TelemetryArrayMap extends ArrayMap {
  public TelemetryArrayMap() {
    // Passes 10 to ArrayMap and adds no behaviour of its own.
    super(10);
  }
}
