package com.raltevo.android.vhbuildertools.ct

/** kotlinx.coroutines.flow.Flow under its shrunk name. */
typealias j<T> = kotlinx.coroutines.flow.Flow<T>
