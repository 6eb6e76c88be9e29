package com.raltevo.android.vhbuildertools.runtime

/** ComposableLambdaImpl (`r1.s`) under its readable name. */
open class ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any?) :
    com.raltevo.android.vhbuildertools.r1.s(key, tracked, block)
