package com.raltevo.android.vhbuildertools.collect;

import com.google.common.collect.ImmutableMap;

/**
 * Guava's {@link ImmutableMap.Builder} sized for the expected number of entries, as Dagger's generated component
 * code builds its maps.
 */
public final class MapBuilder<K, V> {

    private final ImmutableMap.Builder<K, V> builder;

    public MapBuilder(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder<K, V> put(K key, V value) {
        builder.put(key, value);
        return this;
    }

    /**
     * The map, in insertion order. A repeated key throws IllegalArgumentException when {@code throwIfDuplicateKeys}
     * is true; otherwise the last value for it wins.
     */
    public ImmutableMap<K, V> build(boolean throwIfDuplicateKeys) {
        return throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast();
    }
}
