/*
 * Mutable builder for ActivityTransition. Both fields start at the sentinel -1 and must be set
 * before build is called.
 */
package com.raltevo.android.vhbuildertools.location;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.google.android.gms.location.ActivityTransition;

/**
 * The Builder for ActivityTransition instances.
 */
public final class ActivityTransitionBuilder {
    public int activityType = -1;
    public int transitionType = -1;

    public final ActivityTransition build() {
        // build throws through checkState if either value is still -1; otherwise it delegates to
        // the library's own ActivityTransition.Builder.
        Preconditions.checkState("Activity type not set.", this.activityType != -1);
        Preconditions.checkState("Activity transition type not set.", this.transitionType != -1);
        return new ActivityTransition.Builder().setActivityType(this.activityType).setActivityTransition(this.transitionType).build();
    }
}
