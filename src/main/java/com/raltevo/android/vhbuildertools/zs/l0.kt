package com.raltevo.android.vhbuildertools.zs

/** kotlinx.coroutines.CoroutineScope under its shrunk name (also compose2.l0). */
typealias l0 = kotlinx.coroutines.CoroutineScope
