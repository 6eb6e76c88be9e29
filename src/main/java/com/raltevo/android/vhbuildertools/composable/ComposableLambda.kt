package com.raltevo.android.vhbuildertools.composable

/** ComposableLambdaImpl (`r1.s`). */
typealias ComposableLambda = com.raltevo.android.vhbuildertools.r1.s
