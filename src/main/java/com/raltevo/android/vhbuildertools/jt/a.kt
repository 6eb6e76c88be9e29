package com.raltevo.android.vhbuildertools.jt

/** R8's kotlinx.coroutines.sync `Mutex`. */
typealias a = kotlinx.coroutines.sync.Mutex
