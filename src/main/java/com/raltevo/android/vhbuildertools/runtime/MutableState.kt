package com.raltevo.android.vhbuildertools.runtime

/** The real `MutableState` (its callers use it untyped). */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
