package com.raltevo.android.vhbuildertools.events

/** kotlinx.coroutines.flow.Flow under the credit screens' name (as flow.ObservableFlow). */
typealias ObservableFlow<T> = kotlinx.coroutines.flow.Flow<T>
