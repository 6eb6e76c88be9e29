package com.raltevo.android.vhbuildertools.p1

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator

/**
 * The iterator of the ordered set [c]: walks the links of [map] from [firstElement] in insertion order (the
 * runtime's own `PersistentOrderedSetIterator`; [map]'s values are its links).
 */
@Suppress("UNCHECKED_CAST")
internal fun <E> d(firstElement: Any?, map: Map<E, Any?>): Iterator<E> =
    PersistentOrderedSetIterator(firstElement, map as Map<E, Links>)
