/*
 * Sorts reviews from the smallest timestamp to the largest, passing t before t2 to compareValues,
 * which ranks a null timestamp lowest of all.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import java.util.Comparator;

import com.raltevo.android.vhbuildertools.reviews2.Review;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampAscending implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Review) t).getTimestamp(), ((Review) t2).getTimestamp());
    }
}
