package com.raltevo.android.vhbuildertools.j1

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
