package com.raltevo.android.vhbuildertools.collection;

/** Renamed copy of {@link androidx.collection.ArrayMap} built with the default capacity. */
public class CompactMap<K, V> extends ArrayMapBase<K, V> {
    public CompactMap() {
        super(0);
    }
}
