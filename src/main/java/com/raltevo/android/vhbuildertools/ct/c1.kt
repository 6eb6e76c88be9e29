package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.SharedFlow under its shrunk name. */
typealias c1<T> = kotlinx.coroutines.flow.SharedFlow<T>
