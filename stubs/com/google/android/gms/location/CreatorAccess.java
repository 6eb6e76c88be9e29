package com.google.android.gms.location;

import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;

/**
 * Not a stand-in: the package-private constructors of the served play-services-location 21.0.1 classes, for the
 * tree's copies of this library's own creators and request builder (location/*Creator, LocationRequestBuilder),
 * which read the same fields but sit outside this package. Each passes its arguments on unchanged.
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static zzac zzac(int a, int b, long c, long d) { return new zzac(a, b, c, d); }

    public static zzb zzb(long a, boolean b, WorkSource c, String d, int[] e, boolean f, String g, long h, String i) {
        return new zzb(a, b, c, d, e, f, g, h, i);
    }

    public static LastLocationRequest lastLocationRequest(long maxAge, int granularity, boolean bypass, String moduleId, zzd impersonation) {
        return new LastLocationRequest(maxAge, granularity, bypass, moduleId, impersonation);
    }

    public static LocationAvailability locationAvailability(int a, int b, int c, long d, zzac[] e, boolean f) {
        return new LocationAvailability(a, b, c, d, e, f);
    }

    public static LocationRequest locationRequest(int priority, long interval, long minInterval, long maxDelay, long durationMillis,
            long expireAt, int maxUpdates, float minDistance, boolean waitForAccurate, long maxAge, int granularity,
            int throttle, String moduleId, boolean bypass, WorkSource workSource, zzd impersonation) {
        return new LocationRequest(priority, interval, minInterval, maxDelay, durationMillis, expireAt, maxUpdates, minDistance,
                waitForAccurate, maxAge, granularity, throttle, moduleId, bypass, workSource, impersonation);
    }
}
