/*
 * Turns a product's variants into one entry per size. The entry type depends on that variant's
 * stock and discount state.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.h10.DiscountedProduct
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.h10.PricedProduct
import com.raltevo.android.vhbuildertools.h10.SimpleProduct

class UniqueSizeVariantsLambda(val details: ProductDetails): () -> List<NamedProduct> {
    override fun invoke(): List<NamedProduct> {
        // One entry per size, priced from the first variant of that size
        return details.variants
            .distinctBy {
                it.size
            }
            .map { v ->
                if(v.isOos) {
                    SimpleProduct(v.sku7, v.size)
                } else if(v.onSale && v.wasPrice != null) {
                    DiscountedProduct(v.sku7, v.size, v.price, details.currency, v.wasPrice)
                } else {
                    PricedProduct(v.sku7, v.size, v.price, details.currency)
                }
            }
    }
}
