/*
 * Orders reviews by whether they have at least one photo; a null photo list counts the same as an
 * empty one.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import java.util.Comparator;
import java.util.List;

import com.raltevo.android.vhbuildertools.reviews2.Review;

import kotlin.comparisons.ComparisonsKt;

public final class PhotosPresentFirst implements Comparator {
    // Reviews that have photos sort before those without.
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        List photos = ((Review) t2).getPhotos();
        Boolean boolValueOf = photos != null && photos.size() > 0;
        List photos2 = ((Review) t).getPhotos();
        // The arguments are swapped so true sorts first: t with photos and t2 without gives
        // compareValues(false, true), a negative result.
        return ComparisonsKt.compareValues(boolValueOf, photos2 != null && photos2.size() > 0);
    }
}
