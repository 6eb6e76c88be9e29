/*
 * Turns a flag, optional product details and a selection triple into a screen state for the
 * product page. When the details carry a sku5, it finds the selected variant, works out a default
 * variant and builds a ProductUiState with wishlist membership and two remote-config flags.
 * Otherwise pair.first picks EmptyState or EmptyState2.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.address2.logException
import uk.co.ralvavio.nbrownapp.product.feature.pdp.PdpNavArgs
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku7

class PdpStateCombiner(private val viewModel: ProductPageViewModel) {
    suspend operator fun invoke(
        pair: Pair<Boolean, ProductDetails?>,
        content: String,
        disclaimer: String,
        core: Triple<Sku7?, Boolean, Any?>,
    ): ScreenState {
        val productDetails = pair.second
        if (productDetails != null) {
            val sku5 = productDetails.sku5
            if (sku5 != null) {
                // The result is null when no variant code equals core.first, which includes a null
                // core.first.
                val selectedVariant = productDetails.variants.find { it.variantCode == core.first }
                val args = viewModel.lastError.value as PdpNavArgs?
                val skuStem = args?.sku ?: ""
                // A missing navigation sku gives an empty prefix, so every variant matches.
                val variants = productDetails.variants.filter { it.variantCode.value.startsWith(skuStem) }
                // First available variant in comparator order, else the lowest-priced matching one, else the lowest-priced overall
                val defaultVariant = variants.sortedWith(VariantPriceComparator()).firstOrNull { !it.outOfStockNotReturning }
                    ?: variants.minByOrNull { it.price }
                    ?: productDetails.variants.minByOrNull { it.price }

                if (defaultVariant != null) {
                    return ProductUiState(
                        product = productDetails,
                        isInWishList = viewModel.wishlistRepository.containsItem(sku5),
                        selectedVariant = selectedVariant,
                        defaultVariant = defaultVariant,
                        isScore = core.second,
                        hasDesco = viewModel.remoteConfig.hasKey("pdp_floating_add_to_bag"),
                        hasZaldeNex = viewModel.remoteConfig.hasKey("feature_zaldenex_enabled")
                    )
                }
                // This is reached only when the product has no variants at all, because the last
                // fallback searches the full list.
                viewModel.crashReporter.logException(Exception("Product with no variant: ${(viewModel.lastError.value as PdpNavArgs?)?.sku}"))
                return EmptyState
            }
        }
        // This covers both null details and details without a sku5.
        return if (pair.first) EmptyState else EmptyState2
    }
}
