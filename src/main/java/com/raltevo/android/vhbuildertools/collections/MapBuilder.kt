package com.raltevo.android.vhbuildertools.collections

/**
 * A mutable map whose changes are turned into a PersistentMap by build().
 */
public interface MapBuilder<K, V> : MutableMap<K, V> {
    /**
     * Builds a persistent map from the mutations done to this builder.
     */
    public fun build(): PersistentMap<K, V>
}
