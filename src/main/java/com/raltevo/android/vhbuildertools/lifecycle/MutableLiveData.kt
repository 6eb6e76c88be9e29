package com.raltevo.android.vhbuildertools.lifecycle

/**
 * androidx.lifecycle.MutableLiveData under a copied name. It is a class, not an alias, because
 * Java bindings name it; g6.MutableLiveData and g6.f0 extend it.
 */
open class MutableLiveData<T> : androidx.lifecycle.MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
