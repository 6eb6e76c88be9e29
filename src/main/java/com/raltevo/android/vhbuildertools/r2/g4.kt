package com.raltevo.android.vhbuildertools.r2

/** The same R8 class of ui CompositionLocals as [com.raltevo.android.vhbuildertools.compose.g4] (`e`, `LocalDensity`). */
typealias g4 = com.raltevo.android.vhbuildertools.compose.g4
