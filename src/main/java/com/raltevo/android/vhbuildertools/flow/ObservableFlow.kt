package com.raltevo.android.vhbuildertools.flow

/** kotlinx.coroutines.flow.Flow under a copied name. */
typealias ObservableFlow<T> = kotlinx.coroutines.flow.Flow<T>
