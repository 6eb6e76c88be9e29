/*
 * Stores a modifier, a click handler and two flag values, and each invoke calls
 * ComposeHelpers.HeaderWithCloseButton with them and the given composer; the incoming changed
 * value is not read.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.components.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ModifierButtonLambda(
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // (1).toInt() is just 1, so the low bit is set before d0: changedBits 6 becomes 7, and
        // defaultMask passes unchanged.
        ComposeHelpers.HeaderWithCloseButton(
            com.raltevo.android.vhbuildertools.oa.w.d0(changedBits or (1).toInt()),
            defaultMask,
            composer,
            modifier,
            onClick
        )
    }
}
