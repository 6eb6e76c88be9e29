/*
 * Turns a captured selected flag into a semantics block that passes the receiver and that flag to
 * k0.B.a.
 */
package com.raltevo.android.vhbuildertools.v0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.raltevo.android.vhbuildertools.semantics.k0
class SelectedStateLambda(private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        k0
            .B
            .a(
                receiver,
                this@SelectedStateLambda.selected
            )
    }
}
