package com.raltevo.android.vhbuildertools.collection;

import androidx.collection.ArrayMap;

/** Renamed copy of {@link ArrayMap}; the argument is the initial capacity. */
public class ArrayMapBase<K, V> extends ArrayMap<K, V> {
    public ArrayMapBase(int capacity) {
        super(capacity);
    }
}
