/*
 * Builds one fixed wishlist item for previews and tests, with product details and image from
 * sample factories and nine colour and size variant options.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.image.ProductImageSamples
import com.raltevo.android.vhbuildertools.product.VariantOption
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetailsSamples
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

object SampleDataFactory {
    fun createSample(): WishlistItem {
        return WishlistItem(
            sku = Sku5("AB123"),
            product = ProductDetailsSamples.createSample(),
            name = "NYX Professional Make Up Jet Set Travel Kit - Pro prep Prime and Finish",
            imageUrl = ProductImageSamples.createSample(),
            price = "£10.99",
            variantLabel = null,
            inStock = false,
            isExpanded = false,
            isEnabled = false,
            selectedVariant = VariantOption("Red", "S", Sku7("AB12301")),
            variants = listOf(
                VariantOption("Red", "S", Sku7("AB12301")),
                VariantOption("Red", "M", Sku7("AB12301")),
                VariantOption("Red", "L", Sku7("AB12301")),
                VariantOption("Blue", "S", Sku7("AB12301")),
                VariantOption("Blue", "M", Sku7("AB12301")),
                VariantOption("Blue", "L", Sku7("AB12301")),
                VariantOption("Black", "S", Sku7("AB12301")),
                VariantOption("Black", "M", Sku7("AB12301")),
                VariantOption("Black", "L", Sku7("AB12301")),
            )
        )
    }
}
