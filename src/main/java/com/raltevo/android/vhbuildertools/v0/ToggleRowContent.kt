/*
 * Builds a toggle modifier for a row. It remembers an interaction source across calls, reads an
 * indication from the composer, and chains a clickable step that flips value through
 * onValueChange. Semantics carry the On or Off state, and the chain is wrapped twice by a5.a. The
 * chain starts from p.a_3, and the incoming m and changed are not read.
 */
package com.raltevo.android.vhbuildertools.v0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.raltevo.android.vhbuildertools.j1.o
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.l0.a2
import com.raltevo.android.vhbuildertools.compose.a5
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.semantics.k0
import com.raltevo.android.vhbuildertools.semantics.s

class ToggleRowContent(
    private val value: Boolean,
    private val enabled: Boolean,
    private val role: Role,
    private val onValueChange: (Boolean) -> Unit
) : (p, com.raltevo.android.vhbuildertools.j1.p, Int) -> p {

    override operator fun invoke(
        m: p,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        changed: Int
    ): p {
        val composerImpl = composer as w
        composerImpl.X(290332169)
        val modifier = p.a_3

        // Remembered interaction source, created once per composition
        composerImpl.X(-492369756)
        // M() returns the stored value. Only when that value is the o.b marker is a new source
        // made by o0.o() and handed to j0, so later calls reuse it.
        var remembered = composerImpl.M()
        if (remembered === o.b) {
            remembered = com.raltevo.android.vhbuildertools.o0.o()
            composerImpl.j0(remembered)
        }
        composerImpl.v(false)
        val mutableInteractionSource = remembered as MutableInteractionSource
        val indication = composerImpl.m(a2.a) as Indication

        val toggleableState = if (value) {
            androidx.compose.ui.state.ToggleableState.On
        } else {
            androidx.compose.ui.state.ToggleableState.Off
        }

        val inspectorInfo = a5.a
        // Example: value true reports false to onValueChange, and value false reports true. The
        // semantics step sets On for true and Off for false.
        val result = a5.a(
            modifier, inspectorInfo,
            a5.a(
                modifier, inspectorInfo,
                s.a(
                    androidx.compose.foundation.a.c(
                        modifier,
                        mutableInteractionSource,
                        indication,
                        enabled,
                        role,
                        { onValueChange(!value) },
                        8
                    ),
                    false
                ) { receiver: SemanticsPropertyReceiver ->
                    k0
                        .C
                        .a(
                            receiver,
                            toggleableState
                        )
                }
            )
        )
        // This matches the X(290332169) call at the start. The inner X/v(false) pair is already
        // closed, so the two pairs stay nested.
        composerImpl.v(false)
        return result
    }

}
