package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.StateFlow under its shrunk name. */
typealias a1<T> = kotlinx.coroutines.flow.StateFlow<T>
