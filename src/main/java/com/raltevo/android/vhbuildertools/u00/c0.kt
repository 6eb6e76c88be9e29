package com.raltevo.android.vhbuildertools.u00

import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.bag2.ProductRowContent
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * The list content of [com.raltevo.android.vhbuildertools.screens.bagContent]'s product row: one product tile per
 * item, as bag2's [ProductRowContent] lays them out (the callbacks are typed there; a wrong type fails when called).
 */
class c0(
    private val items: List<*>,
    private val onProductClick: Function2<*, *, *>,
    private val onAddToWishlist: Function1<*, *>,
    private val onRemoveFromWishlist: Function1<*, *>,
) : Function1<LazyListScope, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        ProductRowContent(
            items as List<Product>,
            onProductClick as (Product, Int?) -> Unit,
            onAddToWishlist as (Product) -> Unit,
            onRemoveFromWishlist as (Product) -> Unit,
        ).invoke(scope)
    }
}
