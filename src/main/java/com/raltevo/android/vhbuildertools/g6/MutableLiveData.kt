package com.raltevo.android.vhbuildertools.g6

/** androidx.lifecycle.MutableLiveData under a second copied name; see lifecycle.MutableLiveData. */
open class MutableLiveData<T> : com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
