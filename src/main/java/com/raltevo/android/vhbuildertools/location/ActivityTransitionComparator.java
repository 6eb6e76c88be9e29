/*
 * Orders ActivityTransition objects by activity type, then by transition type, both ascending, and
 * returns only -1, 0 or 1. Both arguments are cast and passed to Preconditions.checkNotNull before
 * any getter is called.
 */
package com.raltevo.android.vhbuildertools.location;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ActivityTransition firstTransition = (ActivityTransition) first;
        ActivityTransition secondTransition = (ActivityTransition) second;
        Preconditions.checkNotNull(firstTransition);
        Preconditions.checkNotNull(secondTransition);
        int firstPrimary = firstTransition.getActivityType();
        int secondPrimary = secondTransition.getActivityType();
        // Comparing with < instead of subtracting means extreme int values cannot overflow; for
        // example, types 3 and 3 with transitions 1 and 0 fall through to return 1.
        if (firstPrimary == secondPrimary) {
            int firstSecondary = firstTransition.getTransitionType();
            int secondSecondary = secondTransition.getTransitionType();
            if (firstSecondary == secondSecondary) {
                return 0;
            }
            if (firstSecondary < secondSecondary) {
                return -1;
            }
        } else {
            if (firstPrimary < secondPrimary) {
                return -1;
            }
            return 1;
        }
        // Reached only when the activity types match and the first transition type is the greater
        // one.
        return 1;
    }
}
