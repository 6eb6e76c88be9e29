/*
 * Sorts reviews by star count from lowest to highest, comparing t before t2 with Kotlin's
 * compareValues, which places null counts first.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import java.util.Comparator;

import com.raltevo.android.vhbuildertools.reviews2.Review;

import kotlin.comparisons.ComparisonsKt;

public final class StarsAscending implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Review) t).getStars(), ((Review) t2).getStars());
    }
}
