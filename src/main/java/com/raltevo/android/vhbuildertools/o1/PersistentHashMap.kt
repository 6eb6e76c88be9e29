package com.raltevo.android.vhbuildertools.o1

/** The persistent hash map Compose's runtime copies from kotlinx.collections.immutable, under the name p1.c uses. */
internal typealias PersistentHashMap<K, V> =
    androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<K, V>
