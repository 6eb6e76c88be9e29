package com.raltevo.android.vhbuildertools.u00

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.shoppingBagScreen
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.shoppingBagScreen]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class z(
    private val itemsInBag: String,
    private val onContinueShoppingClick: Function0<*>,
    private val onBagClick: Function0<*>,
    private val onProductClick: Function2<*, *, *>,
    private val onAddToWishlist: Function1<*, *>,
    private val onRemoveFromWishlist: Function1<*, *>,
    private val onScroll: Function1<Boolean, *>,
    private val items: List<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        shoppingBagScreen(itemsInBag, onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist, onRemoveFromWishlist, onScroll, items, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
