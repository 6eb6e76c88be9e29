package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.documentScreen
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [documentScreen]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class b6(
    private val navigator: com.raltevo.android.vhbuildertools.uo.d,
    private val viewModel: CreditCheckViewModel,
    private val itemIndex: Int,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        documentScreen(navigator, viewModel, itemIndex, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
