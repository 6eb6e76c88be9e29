package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * androidx.lifecycle.MediatorLiveData under its shrunk name: [m] addSource; [d], [k] and [l]
 * are getValue, setValue and postValue, as on [f0]; [j] removeObservers.
 */
open class d0<T> : MediatorLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun <S> m(source: LiveData<S>, onChanged: Observer<in S>) = addSource(source, onChanged)

    fun d(): T? = value

    fun k(value: T) = setValue(value)

    fun l(value: T) = postValue(value)

    fun j(owner: LifecycleOwner) = removeObservers(owner)
}
