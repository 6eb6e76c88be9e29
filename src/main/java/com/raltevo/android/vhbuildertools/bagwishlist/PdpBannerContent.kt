/*
 * Renders showProductDetails with fixed data: a sample product with its first variant selected,
 * and nothing adding to the bag, in the wishlist or showing a size guide. It also passes a
 * delivery banner, a collection title and sample grid products. Events go to an empty lambda, so
 * interactions do nothing. The keys and D() check can send control to R() instead.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.act.PdpBannerType
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.producttile.sampleProducts
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.products.data.product.sample
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

object PdpBannerContent : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        if ((keys and 0xb) != 2 || !(composer as w).D()) {
            showProductDetails(
                state = ProductUiState(
                    product = ProductDetails.sample(),
                    false,
                    null,
                    selectedVariant = ProductDetails.sample().variants[0],
                    isAddingToBag = false,
                    isInWishlist = false,
                    showSizeGuide = false
                ),
                banner = PdpBanner("Free delivery with code XXXXXX", "T&Cs apply", PdpBannerType.DELIVERY),
                dynamicContentTitle = "More from our collection",
                sizeGuideUrl = "",
                gridProducts = Product.sampleProducts(),
                onEvent = {},
                composer, 232904
            )
        } else {
            (composer as w).R()
        }
    }
}
