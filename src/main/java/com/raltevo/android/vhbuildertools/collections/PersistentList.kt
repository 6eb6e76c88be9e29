/*
 * Declares the persistent list contract. Every changing operation, from adding and removing by
 * index or predicate to set, returns a PersistentList, while builder() returns a
 * PersistentListBuilder.
 */
package com.raltevo.android.vhbuildertools.collections

import com.raltevo.android.vhbuildertools.persistent.ElementPredicate
import com.raltevo.android.vhbuildertools.persistent.PersistentListBuilder

/**
 * Immutable list whose modifying operations return a new list instead of changing this one.
 */
public interface PersistentList<E> : ListMarker<E> {
    public fun removeAllMatching(predicate: ElementPredicate<E>): PersistentList<E>
    public fun removeAt(index: Int): PersistentList<E>
    public fun add(index: Int, element: E): PersistentList<E>
    public fun add(element: E): PersistentList<E>
    public fun addAll(elements: Collection<E>): PersistentList<E>
    public fun builder(): PersistentListBuilder<E>
    public fun set(index: Int, element: E): PersistentList<E>
}
