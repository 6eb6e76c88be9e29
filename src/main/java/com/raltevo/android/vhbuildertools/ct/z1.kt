package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its shrunk name, over a real one: [l] sets the
 * value.
 */
class z1<T>(private val delegate: MutableStateFlow<T>) : MutableStateFlow<T> by delegate {
    fun l(value: T) {
        delegate.value = value
    }

    /**
     * compareAndSet, with the new value first as the callers pass it: sets [update] only while the
     * value still equals [expect]; true when it did.
     */
    fun k(update: T, expect: T): Boolean = delegate.compareAndSet(expect, update)
}
