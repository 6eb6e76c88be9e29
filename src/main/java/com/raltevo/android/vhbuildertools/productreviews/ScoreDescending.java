/*
 * Sorts reviews by score from highest to lowest by passing t2 before t to compareValues; since
 * that function ranks null lowest, a review with a null score ends up last.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import java.util.Comparator;

import com.raltevo.android.vhbuildertools.reviews2.Review;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescending implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Review) t2).getScore(), ((Review) t).getScore());
    }
}
