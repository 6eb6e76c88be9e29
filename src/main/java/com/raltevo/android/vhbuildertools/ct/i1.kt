package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.MutableSharedFlow under its shrunk name. */
typealias i1<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
