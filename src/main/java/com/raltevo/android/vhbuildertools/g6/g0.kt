package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.Observer

/** androidx.lifecycle.Observer under its shrunk name: [d] is onChanged. */
fun interface g0<T> : Observer<T> {
    fun d(value: T)

    override fun onChanged(value: T) = d(value)
}
