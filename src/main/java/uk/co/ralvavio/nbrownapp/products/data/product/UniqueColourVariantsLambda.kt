/*
 * Turns a product's variants into one thumbnail per colour, choosing the thumbnail type from stock
 * across all variants of that colour.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.h10.ThumbnailProduct
import com.raltevo.android.vhbuildertools.h10.ThumbnailVariant

class UniqueColourVariantsLambda(val details: ProductDetails): () -> List<ProductBase> {
    override fun invoke(): List<ProductBase> {
        // One entry per colour; a colour is in stock if any variant of it is
        return details.variants
            .distinctBy {
                it.colour
            }
            .map { v ->
                val inStock = details.variants.any { it.colour == v.colour && !it.isOos }
                if(inStock) {
                    // The first variant of each colour supplies the code and image, even if it is
                    // itself out of stock. For example, Red (out of stock) followed by Red (in
                    // stock) gives a ThumbnailProduct carrying the first Red's sku7.
                    ThumbnailProduct(v.sku7, v.colour, v.images.main)
                } else {
                    ThumbnailVariant(v.sku7, v.colour, v.images.main)
                }
            }
    }
}
