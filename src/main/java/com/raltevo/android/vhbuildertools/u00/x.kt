package com.raltevo.android.vhbuildertools.u00

import com.raltevo.android.vhbuildertools.bag2.BagHeaderContent
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p as Composer

/**
 * The header slot of [com.raltevo.android.vhbuildertools.screens.shoppingBagScreen]'s header-and-content layout:
 * the bag icon with its [itemsInBag] badge, [onBagClick] on a tap.
 */
class x(
    private val itemsInBag: String,
    private val onBagClick: Function0<*>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { BagHeaderContent(itemsInBag) { onBagClick() }() }
    }
}
