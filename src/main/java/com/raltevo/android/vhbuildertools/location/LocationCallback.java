/*
 * Adapter over the library LocationCallback with empty bodies for both events, so subclasses
 * override only the callbacks they need.
 */
package com.raltevo.android.vhbuildertools.location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** Callbacks for location events. */
public abstract class LocationCallback extends com.google.android.gms.location.LocationCallback {

  public void onLocationResult(LocationResult locationResult) {}
  public void onLocationAvailability(@NonNull LocationAvailability availability) {}
}
