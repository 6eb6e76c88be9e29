package com.raltevo.android.vhbuildertools.nw

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.backButton

/**
 * The navigation icon of [com.raltevo.android.vhbuildertools.screens.creditBrandHeader]'s top bar: the
 * [backButton] that runs [navigateBack].
 */
class j(private val navigateBack: Function0<*>) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            backButton(navigateBack, composer, 0)
        }
    }
}
