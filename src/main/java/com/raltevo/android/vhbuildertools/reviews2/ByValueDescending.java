/*
 * Orders Review objects by value, largest first, by swapping the arguments; null values therefore
 * sort last.
 */
package com.raltevo.android.vhbuildertools.reviews2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByValueDescending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Review) obj2).value(), ((Review) obj).value());
    }
}
