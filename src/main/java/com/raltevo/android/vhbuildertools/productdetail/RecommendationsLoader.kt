/*
 * Loads recommendations for the current product into the view model's `recommendations` flow. It
 * first resolves an identifier from the app config, falling back to `IdentifierCache` only when
 * reading the config throws, and stores the result back in the cache. On success, each recommended
 * product becomes a tile with its wishlist state. An error result, or any other result, leaves the
 * flow holding an empty list.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.cart.IdentifierCache
import com.raltevo.android.vhbuildertools.config.AppConfigProvider
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import uk.co.ralvavio.nbrownapp.products.data.recommendations.GetRecommendationsResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

    class RecommendationsLoader(private val viewModel: ProductDetailViewModel) {
        suspend fun load() {
            // Clears the list first so earlier recommendations are not shown while this request
            // runs.
            viewModel.recommendations.emit(emptyList())
            val idHolder = IdentifierCache
            val context = AppContextHolder.getAppContext().applicationContext
            // Falls back to the cached identifier when it cannot be read
            val fetchedId = try {
                // A null config value becomes an empty string, not null, so the cache is used only
                // when this call throws.
                AppConfigProvider.getInfo(context).value ?: ""
            } catch (th: Throwable) {
                null
            }
            val resolvedId = fetchedId ?: idHolder.cachedValue
            // Whatever was resolved, including an empty string, replaces the cached value.
            idHolder.cachedValue = resolvedId
            when (val rawRecs =
                (viewModel.searchRepository as ProductSearchRepository).fetchRecommendations(
                    resolvedId,
                    viewModel.productNumber
                )) {
                is Success<*> -> {
                    // A success must carry a `GetRecommendationsResponse`; a missing
                    // recommendations block or product list yields an empty list.
                    val productList = (rawRecs.value as GetRecommendationsResponse)
                        .recommendations?.products
                    val list = ArrayList<Product>()
                    productList?.forEach { p ->
                        val inWishlist = (viewModel.wishlistRepository as WishlistRepositoryImpl).containsItem(p.sku)
                        val imageUrl = p.imageUrls.first()
                        val onSale = p.onSale == true
                        // Takes the first rating entry, or null when there are no ratings.
                        val rating = p.ratings?.get(0)
                        list.add(
                            Product(
                                sku = p.sku,
                                offerNumber = null,
                                price = p.price,
                                wasPrice = p.wasPrice,
                                savingPrice = null,
                                name = p.name,
                                imageUrl = imageUrl,
                                isSaved = inWishlist,
                                isLoading = false,
                                averageRating = rating,
                                numReviews = p.reviewCount,
                                hasMultipleColours = onSale
                            )
                        )
                    }
                    // Emitted once, after every product has been mapped.
                    viewModel.recommendations.emit(list)
                }

                is ErrorResult -> {
                    // Replaces the cleared list with another empty list, so any error shows no
                    // recommendations.
                    viewModel.recommendations.emit(emptyList())
                }
            }
        }
    }
