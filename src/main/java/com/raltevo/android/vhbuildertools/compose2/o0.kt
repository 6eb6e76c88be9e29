package com.raltevo.android.vhbuildertools.compose2

/** kotlinx.coroutines.CoroutineStart under its shrunk name. */
typealias o0 = kotlinx.coroutines.CoroutineStart
