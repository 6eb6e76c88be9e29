package com.raltevo.android.vhbuildertools.loyaltysignin

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.g6.g0

/**
 * Hands the first value [source] delivers to [observer] and then stops observing [source], so one
 * sign-in attempt is answered once (the loyalty sign-in's auth state).
 */
class SingleEventObserver<T>(
    private val source: LiveData<T>,
    private val observer: Observer<in T>
) : g0<T> {
    override fun d(value: T) {
        source.removeObserver(this)
        observer.onChanged(value)
    }
}
