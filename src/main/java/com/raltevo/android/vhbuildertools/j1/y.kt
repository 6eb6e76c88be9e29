package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composition

/** `j1.y`: a Composition, held as the real one ([composition]); [e] sets decompiled content. */
open class y(@JvmField val composition: Composition) {
    /** isDisposed */
    fun c(): Boolean = composition.isDisposed

    /** setContent */
    fun e(content: Function2<p, Int, Unit>) = composition.setContent(content.asComposable())

    /** dispose */
    fun a() = composition.dispose()
}
