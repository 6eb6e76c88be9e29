package com.raltevo.android.vhbuildertools.g6

/**
 * androidx.lifecycle.MutableLiveData under its shrunk name; the shrunk members (d, e, i, k, l)
 * are lifecycle.MutableLiveData's.
 */
open class f0<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
