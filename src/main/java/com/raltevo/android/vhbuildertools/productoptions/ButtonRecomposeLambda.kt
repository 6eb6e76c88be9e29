/*
 * Holds a click handler, a modifier and two flag values, and each invoke passes them back into
 * CoroutineLauncher.ClickableButton with the given composer, never reading the incoming changed
 * argument.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import kotlin.jvm.internal.Lambda

// Restarts the button with updated change flags
class ButtonRecomposeLambda(
    private val onClick: () -> Unit,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val changedBits: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // The lowest bit is forced on before d0 is applied, so changedBits 4 becomes 5 and 5 stays
        // 5; defaultMask goes through unchanged.
        CoroutineLauncher.ClickableButton(
            com.raltevo.android.vhbuildertools.oa.w.d0(changedBits or 1),
            defaultMask,
            composer,
            modifier,
            onClick
        )
    }
}
