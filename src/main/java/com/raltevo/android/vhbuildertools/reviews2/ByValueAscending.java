/*
 * Orders Review objects by value, smallest first; compareValues places null values before any
 * non-null value.
 */
package com.raltevo.android.vhbuildertools.reviews2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByValueAscending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Review) obj).value(), ((Review) obj2).value());
    }
}
