package com.raltevo.android.vhbuildertools.q40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.ProductList
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ProductList]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class f(
    private val title: String,
    private val subtitle: String?,
    private val action: com.raltevo.android.vhbuildertools.productlist3.ProductListAction?,
    private val onProductClick: Function2<*, *, *>,
    private val onAddToWishlist: Function1<*, *>,
    private val onRemoveFromWishlist: Function1<*, *>,
    private val items: List<*>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ProductList(title, subtitle, action, onProductClick, onAddToWishlist, onRemoveFromWishlist, items, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
