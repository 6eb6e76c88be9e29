package com.raltevo.android.vhbuildertools.q40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.ProductTitleRow
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ProductTitleRow]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class b(
    private val modifier: p,
    private val title: String?,
    private val subtitle: String?,
    private val action: com.raltevo.android.vhbuildertools.productlist3.ProductListAction?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ProductTitleRow(modifier, title, subtitle, action, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
