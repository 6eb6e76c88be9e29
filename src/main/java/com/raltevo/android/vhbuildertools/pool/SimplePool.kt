/*
 * Keeps released objects in a fixed-size array used as a stack: release pushes onto the top and
 * acquire pops the most recently released one.
 */
package com.raltevo.android.vhbuildertools.pool

import androidx.core.util.Pools

/**
 * Simple (non-synchronized) pool of objects.
 */
open class SimplePool<T : Any>(
    maxPoolSize: Int
) : Pools.Pool<T> {

    init {
        // This runs before the array is created, so a zero or negative size fails here.
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val elements: Array<Any?> = Array(maxPoolSize) { null }
    private var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? = if (size > 0) {
        val lastElementIndex = size - 1
        val instance = elements[lastElementIndex] as T
        // Clearing the slot means the pool keeps no reference to an object it has handed out.
        elements[lastElementIndex] = null
        size--
        instance
    } else {
        null
    }

    override fun release(instance: T): Boolean {
        // Releasing an instance that is already in the pool throws IllegalStateException.
        check(elements.none { it === instance }) { "Already in the pool!" }
        return if (size < elements.size) {
            elements[size] = instance
            size++
            true
        } else {
            // With maxPoolSize 2, a third release returns false and the instance is not kept.
            false
        }
    }

}
