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
}
