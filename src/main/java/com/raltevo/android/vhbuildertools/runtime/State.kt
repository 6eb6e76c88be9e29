package com.raltevo.android.vhbuildertools.runtime

typealias State<T> = androidx.compose.runtime.State<T>
