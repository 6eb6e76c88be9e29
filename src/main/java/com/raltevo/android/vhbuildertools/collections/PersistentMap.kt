package com.raltevo.android.vhbuildertools.collections

public interface PersistentMap<K, out V> : Map<K, V> {
    /**
     * Creates a builder for this persistent map.
     */
    public fun builder(): MapBuilder<K, @UnsafeVariance V>
}
