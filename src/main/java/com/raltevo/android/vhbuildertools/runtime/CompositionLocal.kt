package com.raltevo.android.vhbuildertools.runtime

typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>
