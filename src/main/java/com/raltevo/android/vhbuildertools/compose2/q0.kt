package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.InternalComposeApi
import com.raltevo.android.vhbuildertools.j1.p

/** `compose2.q0` (R8-merged): its Compose runtime members. */
object q0 {
    /** invalidApplier */
    @JvmStatic
    fun X() = com.raltevo.android.vhbuildertools.support.invalidApplier()

    /** rememberCompositionContext: the context for a child composition at the composer's position. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun e0(composer: p): CompositionContext = composer.composer.buildContext()
}
