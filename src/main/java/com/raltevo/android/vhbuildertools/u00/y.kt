package com.raltevo.android.vhbuildertools.u00

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.bagContent

/**
 * The content slot of [com.raltevo.android.vhbuildertools.screens.shoppingBagScreen]'s header-and-content layout:
 * below the header it shows [bagContent] with the screen's callbacks and items.
 */
class y(
    private val onContinueShoppingClick: Function0<*>,
    private val onBagClick: Function0<*>,
    private val onProductClick: Function2<*, *, *>,
    private val onAddToWishlist: Function1<*, *>,
    private val onRemoveFromWishlist: Function1<*, *>,
    private val onScroll: Function1<Boolean, *>,
    private val items: List<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Captures only, nothing read from the scope: skip when the caller says nothing changed.
        if ((changed and 0x51) == 16 && (composer as w).D()) {
            composer.R()
        } else {
            bagContent(
                onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist, onRemoveFromWishlist, onScroll,
                items, composer, 0,
            )
        }
    }
}
