/*
 * Comparator that applies primary first and returns any nonzero result unchanged. Only on a tie
 * does it compare Review names, with the arguments swapped so names run in descending order.
 */
package com.raltevo.android.vhbuildertools.reviews2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByName implements Comparator {
    public final Comparator primary;

    public ThenByName(Comparator comparator) {
        this.primary = comparator;
    }

    public final int compare(Object obj, Object obj2) {
        int iCompare = this.primary.compare(obj, obj2);
        if (iCompare == 0) {
            iCompare = ComparisonsKt.compareValues(((Review) obj2).name(), ((Review) obj).name());
        }
        return iCompare;
    }
}
