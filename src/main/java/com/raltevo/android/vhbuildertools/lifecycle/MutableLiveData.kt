package com.raltevo.android.vhbuildertools.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MutableLiveData under a copied name, with the shrunk members the callers
 * use on it and on its other names (g6.MutableLiveData, g6.f0): [d] getValue, [e] observe,
 * [i] removeObserver, [k] setValue, [l] postValue. It is a class, not an alias, because Java
 * bindings name it.
 */
open class MutableLiveData<T> : androidx.lifecycle.MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun d(): T? = value

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun i(observer: Observer<in T>) = removeObserver(observer)

    fun k(value: T) = setValue(value)

    fun l(value: T) = postValue(value)
}
