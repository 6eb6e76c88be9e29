/*
 * Gathers LocationRequest settings and turns them into a LocationRequest. Two constructors start
 * from defaults, with the interval required and the priority either given or 102; both use the
 * sentinel -1 for the unset minimum and explicit intervals. The third constructor copies every
 * field of an existing request. toLocationRequest resolves the sentinels and fills in derived
 * values before it constructs the request.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.WorkSource;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LocationRequest;

/**
 * The Builder for a LocationRequest instance.
 *
 */
public final class LocationRequestBuilder {

	/** Priority of the request. */
	public final int priority;
	public final long intervalMillis;
	public final long minIntervalMillis;
	public final long maxWaitMillis;
	public final long expirationMillis;
	public final int numUpdates;
	public final float smallestDisplacement;
	public boolean waitForAccurateLocation;
	/**
	 * A value of -1 means unset, and toLocationRequest then uses intervalMillis in its place.
	 */
	public long explicitIntervalMillis;
	public int granularity;
	public int throttleLevel;
	public String tag;
	public boolean hideFromAppOps;
	public WorkSource workSource;
	public final zzd clientIdentity;

	public LocationRequestBuilder(int priority, long intervalMillis) {
		// A negative interval throws here; zero is accepted.
		Preconditions.checkArgument(
				"intervalMillis must be greater than or equal to 0", intervalMillis >= 0);

		com.raltevo.android.vhbuildertools.composeui.UiHelpersKt.checkPriority(priority);
		this.priority = priority;
		this.intervalMillis = intervalMillis;
		// A value of -1 marks the minimum interval as unset. Because the field is final, requests
		// built from these two constructors always get a minimum equal to the interval.
		this.minIntervalMillis = -1L;
		this.maxWaitMillis = 0L;
		this.numUpdates = Integer.MAX_VALUE;
		this.expirationMillis = Long.MAX_VALUE;
		this.smallestDisplacement = 0;
		this.waitForAccurateLocation = true;
		this.explicitIntervalMillis = -1L;
		this.granularity = 0;
		this.throttleLevel = 0;
		this.tag = null;
		this.hideFromAppOps = false;
		this.workSource = null;
		this.clientIdentity = null;
	}

	public LocationRequestBuilder(long intervalMillis) {
		Preconditions.checkArgument(
				"intervalMillis must be greater than or equal to 0", intervalMillis >= 0);
		this.intervalMillis = intervalMillis;
		// Without a priority argument, the default 102 is used and checkPriority is not called.
		this.priority = 102;
		this.minIntervalMillis = -1L;
		this.maxWaitMillis = 0L;
		this.numUpdates = Integer.MAX_VALUE;
		this.expirationMillis = Long.MAX_VALUE;
		this.smallestDisplacement = 0;
		this.waitForAccurateLocation = true;
		this.explicitIntervalMillis = -1L;
		this.granularity = 0;
		this.throttleLevel = 0;
		this.tag = null;
		this.hideFromAppOps = false;
		this.workSource = null;
		this.clientIdentity = null;
	}

	/**
	 * Copies every field from the request, including the values that toLocationRequest derives, so
	 * a round trip keeps the resolved values instead of the -1 sentinels.
	 */
	public LocationRequestBuilder(@NonNull LocationRequest locationRequest) {
		this.priority = locationRequest.p0;
		this.intervalMillis = locationRequest.q0;
		this.minIntervalMillis = locationRequest.r0;
		this.maxWaitMillis = locationRequest.s0;
		this.numUpdates = locationRequest.u0;
		this.expirationMillis = locationRequest.t0;
		this.smallestDisplacement = locationRequest.v0;
		this.waitForAccurateLocation = locationRequest.w0;
		this.explicitIntervalMillis = locationRequest.x0;
		this.granularity = locationRequest.y0;
		this.throttleLevel = locationRequest.z0;
		this.tag = locationRequest.A0;
		this.hideFromAppOps = locationRequest.B0;
		this.workSource = locationRequest.C0;
		this.clientIdentity = locationRequest.D0;
	}

	/**
	 * Returns a LocationRequest based on the parameters in this builder.
	 */
	public final LocationRequest toLocationRequest() {

		// For an interval of 10000: a minimum of -1 gives 10000, a minimum of 5000 gives 5000, and
		// a minimum of 20000 gives 10000, except at priority 105, where it stays 20000.
		long minIntervalMillis = this.minIntervalMillis;
		int priority = this.priority;
		long intervalMillis = this.intervalMillis;
		// An unset minimum interval falls back to the interval; priority 105 keeps it unclamped.
		long effectiveMinIntervalMillis = minIntervalMillis == -1L
				? intervalMillis : priority != 105 ? Math.min(minIntervalMillis, intervalMillis) : minIntervalMillis;

		// The max update delay is never below the interval: maxWait 0 with interval 10000 gives
		// 10000, and maxWait 60000 gives 60000.
		long maxUpdateDelayMillis = Math.max(this.maxWaitMillis, this.intervalMillis);
		boolean waitForAccurateLocation = this.waitForAccurateLocation;
		long explicitIntervalMillis = this.explicitIntervalMillis;
		// An unset explicit interval of -1 becomes intervalMillis, as with the minimum interval.
		long effectiveExplicitIntervalMillis = explicitIntervalMillis == -1L ? this.intervalMillis : explicitIntervalMillis;
		int granularity = this.granularity;
		int throttleLevel = this.throttleLevel;
		String tag = this.tag;
		boolean hideFromAppOps = this.hideFromAppOps;
		WorkSource workSource = this.workSource;

		// The builder's WorkSource is copied, so later changes to it do not reach the built
		// request.
		WorkSource workSourceCopy = new WorkSource(workSource);
		// The fifth argument is always Long.MAX_VALUE and is not taken from any builder field.
		return new LocationRequest(priority, intervalMillis, effectiveMinIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE,
				this.expirationMillis, this.numUpdates, this.smallestDisplacement, waitForAccurateLocation, effectiveExplicitIntervalMillis, granularity, throttleLevel, tag, hideFromAppOps, workSourceCopy, this.clientIdentity);
	}
}
