package com.raltevo.android.vhbuildertools.composelambda

/** ComposableLambdaImpl (`r1.s`). */
typealias ComposableLambdaImpl = com.raltevo.android.vhbuildertools.r1.s
