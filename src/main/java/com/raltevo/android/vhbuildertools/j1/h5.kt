package com.raltevo.android.vhbuildertools.j1

/** `j1.h5`: the real `State`. */
typealias h5<T> = androidx.compose.runtime.State<T>
