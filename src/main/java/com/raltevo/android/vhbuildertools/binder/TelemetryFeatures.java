/*
 * Defines the CLIENT_TELEMETRY Feature at version 1 and a one-element array holding that same
 * instance.
 */
package com.raltevo.android.vhbuildertools.binder;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
  public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] TELEMETRY_FEATURES = new Feature[]{TELEMETRY_FEATURE};
}
