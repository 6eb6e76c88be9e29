package com.raltevo.android.vhbuildertools.flow

/** kotlinx.coroutines.flow.StateFlow under a copied name. */
typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
