/*
 * Orders reviews exactly as TimestampDescending does, largest timestamp first, through the same
 * swapped compareValues call, so either one can stand in for the other.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import java.util.Comparator;

import com.raltevo.android.vhbuildertools.reviews2.Review;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampDescendingCopy implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Review) t2).getTimestamp(), ((Review) t).getTimestamp());
    }
}
