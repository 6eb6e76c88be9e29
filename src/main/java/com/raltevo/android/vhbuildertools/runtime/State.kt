package com.raltevo.android.vhbuildertools.runtime

/** The real `State` (its callers use it untyped). */
typealias State = androidx.compose.runtime.State<Any?>
