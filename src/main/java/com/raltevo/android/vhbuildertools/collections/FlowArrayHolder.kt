/*
 * Keeps a persistent list's elements in one array that this class never writes after construction.
 * Each change builds a new array and wraps it in a new holder, so earlier holders keep their
 * contents. Reads go straight to the array, and builder() hands out a mutable ArrayList copy whose
 * build() wraps its elements in a fresh holder.
 */
package com.raltevo.android.vhbuildertools.collections

import com.raltevo.android.vhbuildertools.persistent.ElementPredicate
import com.raltevo.android.vhbuildertools.persistent.PersistentListBuilder

/**
 * A small persistent list held in one array (kotlinx.collections.immutable's `SmallPersistentVector`, which
 * `persistentListOf()` gives): every change copies the array into a new list and leaves this one as it is.
 */
class FlowArrayHolder<E>(private val buffer: Array<Any?>) : AbstractList<E>(), PersistentList<E> {
    override val size: Int
        get() = buffer.size

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        // Gives an out-of-range index a message naming both the index and the size.
        if (index < 0 || index >= buffer.size) throw IndexOutOfBoundsException("index: $index, size: ${buffer.size}")
        return buffer[index] as E
    }

    /**
     * copyOf pads the new last slot with null, which is then filled; e.g. size 3 gives a 4-slot
     * array with the element at index 3.
     */
    override fun add(element: E): PersistentList<E> = FlowArrayHolder(buffer.copyOf(buffer.size + 1).also {
        it[buffer.size] = element
    })

    override fun add(index: Int, element: E): PersistentList<E> {
        // Unlike get, index == size is allowed and appends at the end.
        if (index < 0 || index > buffer.size) throw IndexOutOfBoundsException("index: $index, size: ${buffer.size}")
        val copy = arrayOfNulls<Any?>(buffer.size + 1)
        // Keeps [0, index), puts the element at index, then shifts the rest up one; e.g. [a, b, c]
        // with add(1, x) gives [a, x, b, c].
        buffer.copyInto(copy, 0, 0, index)
        copy[index] = element
        buffer.copyInto(copy, index + 1, index, buffer.size)
        return FlowArrayHolder(copy)
    }

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        // With nothing to add, returns this same list and copies nothing.
        if (elements.isEmpty()) return this
        val copy = buffer.copyOf(buffer.size + elements.size)
        var i = buffer.size
        for (element in elements) copy[i++] = element
        return FlowArrayHolder(copy)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        if (index < 0 || index >= buffer.size) throw IndexOutOfBoundsException("index: $index, size: ${buffer.size}")
        val copy = arrayOfNulls<Any?>(buffer.size - 1)
        buffer.copyInto(copy, 0, 0, index)
        // Moves the elements after index down one to close the gap.
        buffer.copyInto(copy, index, index + 1, buffer.size)
        return FlowArrayHolder(copy)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeAllMatching(predicate: ElementPredicate<E>): PersistentList<E> {
        val kept = buffer.filter { !predicate(it as E) }
        // When the predicate removed nothing, returns this same instance and avoids a copy.
        return if (kept.size == buffer.size) this else FlowArrayHolder(kept.toTypedArray())
    }

    override fun set(index: Int, element: E): PersistentList<E> {
        if (index < 0 || index >= buffer.size) throw IndexOutOfBoundsException("index: $index, size: ${buffer.size}")
        val copy = buffer.copyOf()
        copy[index] = element
        return FlowArrayHolder(copy)
    }

    /**
     * The builder edits its own ArrayList copy, so its changes never reach this list.
     */
    override fun builder(): PersistentListBuilder<E> = Builder(ArrayList(this))

    /** A mutable copy of the elements; [build] makes a new persistent list of them. */
    private class Builder<E>(private val elements: ArrayList<E>) : PersistentListBuilder<E>, MutableList<E> by elements {
        // toArray makes a new array, so the built list shares no storage with the builder.
        override fun build(): PersistentList<E> = FlowArrayHolder(elements.toArray())
    }
}
