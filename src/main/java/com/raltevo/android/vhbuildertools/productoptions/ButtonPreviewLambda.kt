/*
 * Singleton two-argument lambda that calls CoroutineLauncher.ClickableButton with flags 6 and 2, a
 * null modifier and EmptyLambda as the click handler, unless the early-return check holds.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import kotlin.jvm.internal.Lambda

object ButtonPreviewLambda : Lambda<Unit>(2),
    Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Masks bits 0, 1 and 3 of changed; only a masked value of exactly 2 reaches the D() test
        // (changed 2 gives 0, while 3 gives 1 and 10 gives 8).
        if ((changed and 0x000b).xor(0x0002) == 0 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
            return
        }
        CoroutineLauncher.ClickableButton(6, 2, composer, null, EmptyLambda)
    }
}
