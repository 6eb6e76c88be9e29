/*
 * Wraps onClick in a handler kept through the composer, passes that handler into
 * androidx.compose.foundation.a.d on the base modifier, and hands the result with
 * ButtonSingletons.buttonContent to a1.z.m.
 */
package com.raltevo.android.vhbuildertools.productoptions

import kotlin.jvm.internal.Lambda

class ClickableSurfaceContent(private val onClick: () -> Unit) : Lambda<Unit>(2),
    Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x000b).xor(0x0002) == 0 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
            return
        }
        val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.X(-2007477405)
        // The result of g(onClick) is one of the two conditions below that decide whether a new
        // wrapper is built.
        val onClickChanged = composerImpl.g(onClick)
        val onClick = onClick
        // Remembered click handler, recreated when onClick changes
        var onClick2 = composerImpl.M()
        // A new wrapper is made when onClick changed or M() returned the j1.o.b object itself,
        // compared by identity; otherwise the stored wrapper is reused.
        if (onClickChanged || onClick2 === com.raltevo.android.vhbuildertools.j1.o.b) {
            onClick2 = { onClick() }
            composerImpl.j0(onClick2)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick3 = onClick2 as Function0<Unit>
        composerImpl.v(false)
        val modifier2 = androidx.compose.foundation.a.d(modifier, null, onClick3, 7)
        // Only the modifier and ButtonSingletons.buttonContent are supplied; the other arguments
        // are null or zero, and 1572864 and 62 are passed as they are.
        com.raltevo.android.vhbuildertools.a1.z.m(modifier2, null, 0L, 0L, null, 0.0f, ButtonSingletons.buttonContent, composerImpl, 1572864, 62)
    }
}
