package com.raltevo.android.vhbuildertools.compose

import com.raltevo.android.vhbuildertools.r1.s

/** ComposableLambdaImpl under the name Java callers construct it by: the same lambda as [s]. */
open class ComposableLambda(key: Int, tracked: Boolean, block: Any?) : s(key, tracked, block)
