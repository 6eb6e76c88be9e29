package com.raltevo.android.vhbuildertools.tw

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.creditLimitAndApr
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.creditLimitAndApr]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class d2(
    private val creditLimit: String,
    private val apr: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        creditLimitAndApr(creditLimit, apr, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
