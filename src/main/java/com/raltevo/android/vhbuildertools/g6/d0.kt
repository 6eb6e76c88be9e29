package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MediatorLiveData under its shrunk name: [m] addSource; the value members
 * carry the same shrunk names as on [f0].
 */
open class d0<T> : MediatorLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun <S> m(source: LiveData<S>, onChanged: Observer<in S>) = addSource(source, onChanged)

    fun d(): T? = value

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun i(observer: Observer<in T>) = removeObserver(observer)

    fun k(value: T) = setValue(value)

    fun l(value: T) = postValue(value)
}
