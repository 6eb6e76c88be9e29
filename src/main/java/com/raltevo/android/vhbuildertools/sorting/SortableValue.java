package com.raltevo.android.vhbuildertools.sorting;

/** An element {@link ValueComparator} orders by its {@link #getValue() value}; a null value sorts first. */
public interface SortableValue {

    /** The value to sort by, or null. */
    Comparable getValue();
}
