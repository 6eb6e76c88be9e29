package com.raltevo.android.vhbuildertools.semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** R8's `SemanticsProperties` object: [B] is `Selected`, [C] is `ToggleableState`. */
object k0 {

    @JvmField
    val B: Key<Boolean> = Key(SemanticsProperties.Selected)

    @JvmField
    val C: Key<androidx.compose.ui.state.ToggleableState> = Key(SemanticsProperties.ToggleableState)

    /** A semantics key as the decompiled code writes it: [a] is `setValue`. */
    class Key<T>(@JvmField val real: SemanticsPropertyKey<T>) {

        /** `receiver[real] = value`. */
        fun a(receiver: SemanticsPropertyReceiver, value: T) {
            receiver[real] = value
        }
    }
}
