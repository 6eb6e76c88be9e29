package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.StateFlow under its shrunk name (what `stateIn`, [l.h], gives). */
typealias c1<T> = kotlinx.coroutines.flow.StateFlow<T>
