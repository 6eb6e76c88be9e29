package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MutableLiveData under its shrunk name: [d] getValue, [e] observe,
 * [f] observeForever, [i] removeObserver, [k] setValue, [l] postValue.
 */
open class f0<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun d(): T? = value

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun f(observer: Observer<in T>) = observeForever(observer)

    fun i(observer: Observer<in T>) = removeObserver(observer)

    fun k(value: T) = setValue(value)

    fun l(value: T) = postValue(value)
}
