package com.raltevo.android.vhbuildertools.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
