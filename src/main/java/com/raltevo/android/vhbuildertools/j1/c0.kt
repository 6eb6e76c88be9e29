package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ExperimentalComposeApi
import kotlin.coroutines.CoroutineContext

/**
 * `j1.c0`: CompositionImpl, a new composition of [applier]'s nodes under [parent]; a [recomposeContext] makes it
 * recompose on that coroutine context.
 */
@OptIn(ExperimentalComposeApi::class)
open class c0(parent: CompositionContext, applier: Applier<*>, recomposeContext: CoroutineContext?) : y(
    if (recomposeContext == null) Composition(applier, parent) else Composition(applier, parent, recomposeContext)
) {
    /** The constructor with R8's default-argument mask: bit 4 leaves out [recomposeContext]. */
    constructor(parent: CompositionContext, applier: Applier<*>, recomposeContext: CoroutineContext?, mask: Int, marker: Any?) :
        this(parent, applier, if (mask and 4 != 0) null else recomposeContext)
}
