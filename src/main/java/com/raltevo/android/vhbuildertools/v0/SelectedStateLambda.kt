package com.raltevo.android.vhbuildertools.v0

import com.raltevo.android.vhbuildertools.semantics.k0
import com.raltevo.android.vhbuildertools.semantics.r0

/**
 * Passes the flag captured at construction to k0.B for every receiver.
 */
class SelectedStateLambda(private val selected: Boolean) : (r0) -> Unit {
    override fun invoke(receiver: r0) {
        k0
            .B
            .a(
                receiver,
                this@SelectedStateLambda.selected
            )
    }
}
