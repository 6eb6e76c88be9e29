package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/**
 * The product list's shared content lambdas (its composable singletons), as [BackButtonLambda] and [TopAppBarLambda]
 * name them.
 */
object PlpCallbacks {
    /** The back arrow inside the top bar's navigation button (the auto-mirrored ArrowBack, no description). */
    @JvmField
    val backIcon: Function2<p?, Int, Unit> = { composer, changed ->
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            v6.b(com.raltevo.android.vhbuildertools.oa.w.F(), null, null, 0L, composer, 48, 12)
        }
    }

    /** The account icon of the top bar's action button. */
    @JvmField
    val accountIcon: Function2<p?, Int, Unit> = AccountIconLambda
}
