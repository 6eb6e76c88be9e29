package com.raltevo.android.vhbuildertools.q40

import com.raltevo.android.vhbuildertools.productlist3.ProductRowBuilderLambda
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * The lazy-row content of ProductList (ComposeScreenHelpersKt.kt): one product tile per item, as
 * [ProductRowBuilderLambda] lays them out (the callbacks are typed there; a wrong type fails when called).
 */
class e(
    private val items: List<*>,
    private val onProductClick: Function2<*, *, *>,
    private val onAddToWishlist: Function1<*, *>,
    private val onRemoveFromWishlist: Function1<*, *>,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        ProductRowBuilderLambda(
            items as List<Product>,
            onProductClick as (Product, Int) -> Unit,
            onAddToWishlist as (Product) -> Unit,
            onRemoveFromWishlist as (Product) -> Unit,
        ).invoke(scope as androidx.compose.foundation.lazy.LazyListScope)
    }
}
