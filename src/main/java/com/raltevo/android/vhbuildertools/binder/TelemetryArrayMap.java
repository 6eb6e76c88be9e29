package com.raltevo.android.vhbuildertools.binder;

import com.raltevo.android.vhbuildertools.collection.ArrayMapBase;

public final class TelemetryArrayMap extends ArrayMapBase {
  public TelemetryArrayMap() {
    // Passes 10 to ArrayMapBase and adds no behaviour of its own.
    super(10);
  }
}
