package com.raltevo.android.vhbuildertools.compose2

/** kotlinx.coroutines.CoroutineScope under its shrunk name. */
typealias l0 = kotlinx.coroutines.CoroutineScope
