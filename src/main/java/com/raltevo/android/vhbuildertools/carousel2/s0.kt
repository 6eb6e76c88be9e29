package com.raltevo.android.vhbuildertools.carousel2

/** The lazy list state as the product gallery names it (the decompiled `LazyListState` wrapper). */
typealias s0 = com.raltevo.android.vhbuildertools.q0.s0
