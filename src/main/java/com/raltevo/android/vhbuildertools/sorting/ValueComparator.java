/*
 * Orders SortableValue items by getValue through Kotlin's compareValues, which ranks a null value
 * below any other.
 */
package com.raltevo.android.vhbuildertools.sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SortableValue) obj).getValue(), ((SortableValue) obj2).getValue());
    }
}
