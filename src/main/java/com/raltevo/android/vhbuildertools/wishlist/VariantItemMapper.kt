/*
 * Maps each emitted list of SKU and product pairs to wishlist items and emits the mapped list to
 * the wrapped collector. For each pair one variant of the product is chosen, and its image, prices
 * and stock flag fill the item, while every variant of the product becomes a selectable option.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.composeui.formatPrice
import com.raltevo.android.vhbuildertools.product.VariantOption
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku

class VariantItemMapper(
    private val upstream: FlowCollector<List<WishlistItem>>
) : FlowCollector<List<Pair<Sku, ProductDetails>>> {
    override suspend fun emit(value: List<Pair<Sku, ProductDetails>>) {
        upstream.emit(value.map { (sku, product) ->
            val matchedVariant = product.variants.firstOrNull { it.variantCode == sku }
                ?: product.variants.firstOrNull { it.variantCode.value.startsWith(sku.value) }
                ?: product.variants.first()

            WishlistItem(
                sku = product.sku5,
                product = product,
                name = product.name,
                imageUrl = matchedVariant.images.main,
                price = formatPrice(matchedVariant.price, product.currency),
                variantLabel = matchedVariant.wasPrice?.let { formatPrice(it, product.currency) },
                selectedVariant = VariantOption(
                    colour = matchedVariant.colour,
                    size = matchedVariant.size,
                    sku7 = matchedVariant.variantCode
                ),
                variants = product.variants.map { v ->
                    VariantOption(
                        colour = v.colour,
                        size = v.size,
                        sku7 = v.variantCode
                    )
                },
                inStock = !matchedVariant.outOfStockNotReturning
            )
        })
    }
}
