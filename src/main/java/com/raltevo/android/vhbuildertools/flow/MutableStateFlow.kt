package com.raltevo.android.vhbuildertools.flow

/** kotlinx.coroutines.flow.MutableStateFlow under a copied name. */
typealias MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
