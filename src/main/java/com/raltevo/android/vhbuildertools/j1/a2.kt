package com.raltevo.android.vhbuildertools.j1

/** `j1.a2`: the real `MutableState`. */
typealias a2<T> = androidx.compose.runtime.MutableState<T>
