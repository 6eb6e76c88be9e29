/*
 * Holds the home feed rows and drives their loading. refreshHomeItems filters the account
 * repository's screen data into rows. loadHomeFeed then collects product IDs from SKU and recently
 * viewed carousels, and loadCarouselProducts fetches or reuses product details before
 * fillProductCarousels fills those carousels and returns the rows to keep. Every row change goes
 * through setHomeItems, which replaces the private homeItems and passes it to homeItemsLiveData.
 * Separately, onVisibleItemsChanged keeps one TrackedItem per on-screen banner row in
 * visibleItemJobs, and cancelVisibleItemJobs empties that map.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.ct.a2
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedstate.FeedState
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.impressions.TrackedItem
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.compose2.b1
import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource

open class HomeFeedViewModel(
    private val actRepository: AccountRepository = AccountRepository.getInstance(),
    private val productRepository: ProductRepository = ProductRepository(),
) : n1() {
    var feedState: FeedState? = null
    /**
     * Set by loadHomeFeed and, within this class, cleared only by refreshHomeItems, so repeat
     * loads between refreshes return at once.
     */
    var isFetching = false
    /**
     * Product ID list of the last successful fetch. It is compared with the next list by content
     * and order to decide whether productDetailsResponse can be reused.
     */
    var cachedVariantCodes: List<String>? = null
    var productDetailsResponse: ProductDetailsList? = null

    private val homeItems = ArrayList<HomeScreenItem>()
    val homeItemsLiveData = f0<ResultWrapper<List<HomeScreenItem>>>()
    val analytics = TrackerProvider.getInstance()

    /** The app's analytics, set by the screen that shows this model before it tracks anything. */
    lateinit var analyticsService: AnalyticsService
    val impressionTracker = ImpressionTracker()
    val navigationLiveData = f0<String?>()
    /**
     * Its initial (-1, -1) is a window onVisibleItemsChanged ignores, since first is negative.
     */
    val visibleState = a2.a(VisibleState(-1, -1))
    /**
     * Keyed by row index. An entry whose TrackedItem is marked tracked survives scrolling out of
     * view.
     */
    val visibleItemJobs = HashMap<Int, TrackedItem?>()
    var isActive = true
    val productsLiveData = f0<ResultWrapper<Boolean>>()

    /**
     * Each call replaces the products of every row of the given type with count blank tiles (empty
     * strings, zeros, tile type 8). fillProductCarousels clears these again for SKU rows.
     */
    fun fillCarouselPlaceholders(count: Int, type: String) {
        homeItems.forEach { if (it.type == type) { it.products.clear(); it.products.addAll(List(count) { ProductItem("", "", "", 0f, "", "", null, null, false, 0f, 0, false, type = 8) }) } }
    }

    fun loadCarouselProducts(
        brVariantCodes: ArrayList<String>,
        gaOrCartProductIds: ArrayList<String>,
        homeItems: List<HomeScreenItem>,
        productTileModelMapper: ProductTileModelMapper,
        products: ((List<HomeScreenItem>) -> Unit),
        localProducts: List<String>
    ) {
        // Below three IDs in total no fetch is made, and every SKU and recently viewed row is
        // dropped from the rows handed to products.
        if (gaOrCartProductIds.size < 3) {
            products.invoke(homeItems.withoutProductCarousels())
            return
        }
        val cached = productDetailsResponse

        // List equality compares contents in order, so the cache is reused only for the same IDs
        // in the same order, and only after a fetch has succeeded.
        if (gaOrCartProductIds == cachedVariantCodes && cached != null) {
            fillProductCarousels(
                brVariantCodes,
                cached,
                productTileModelMapper,
                products,
                localProducts
            )
        } else {
            Logger3.log("fetching products for home feed tab")
            // Only success updates the cache. A failure keeps any earlier cache and hands back the
            // rows without product carousels.
            val onComplete: (Result<ProductDetailsList>) -> Unit = { result ->
                result.onSuccess { response ->
                    cachedVariantCodes = gaOrCartProductIds
                    productDetailsResponse = response
                    fillProductCarousels(
                        brVariantCodes,
                        response,
                        productTileModelMapper,
                        products,
                        localProducts
                    )
                }.onFailure {
                    products.invoke(homeItems.withoutProductCarousels())
                }
            }
            productRepository.getProductsPage(
                gaOrCartProductIds,
                onComplete,
                BagRequestType.NONE,
                null
            )
        }
    }

    fun refreshHomeItems() {
        isFetching = false
        val page = actRepository.homeScreenData

        // A row survives only with an enabled config and a supported type, and bloomreach
        // carousels also need a non-empty bloomreachId. A null items list stays null and becomes
        // an empty row list below.
        val filteredItems = page.items?.filter { item ->
            val isConfigEnabled = item.config?.isEnabled == true
            isConfigEnabled && when (item.type) {
                "recentlyViewedCarousel",
                "influencerCarousel",
                "skuCarousel",
                "videoBanner",
                "imageCarousel" -> true
                "bloomreachCarousel" -> !item.bloomreachId.isNullOrEmpty()
                "singleBanner" -> {
                    // Known banner types and banners without a type are shown, any other type is dropped
                    item.bannerType == "freeText"
                            || item.bannerType == "weblink"
                            || item.bannerType == "deeplink"
                            || item.bannerType == "query"
                            || item.bannerType.isNullOrEmpty()
                }
                else -> false
            }
        }
        // Writes the filtered list back onto the repository's page, so later calls start from
        // already filtered items.
        page.items = filteredItems

        val allItems = page.items ?: emptyList()
        val filter = actRepository.homeScreenFilter

        // Rows without config or params are checked against an empty map, so filter.matches alone
        // decides whether they stay.
        val filteredByParams = allItems.filter { item ->
            val params = item.config?.params ?: emptyMap()
            filter.matches(params)
        }

        val visibleItems = filteredByParams.filter { it.isVisible }
        setHomeItems(visibleItems)
    }

    fun onVisibleItemsChanged(visibleState: VisibleState, homeScreenItems: List<HomeScreenItem>) {
        val first = visibleState.first
        val last = visibleState.last
        // Negative, inverted or out-of-range windows are ignored. For example, first 3 and last 5
        // with five rows fails because the last index is 4.
        if (first < 0 || last >= homeScreenItems.size || first > last) return

        val visibleIndices = (first..last).toSet()

        // Cancel jobs for indices no longer visible, unless their item was already tracked
        val iter = visibleItemJobs.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            // Entries holding a null TrackedItem are removed too, since their isTracked is not
            // true.
            if (!visibleIndices.contains(entry.key) && entry.value?.isTracked != true) {
                entry.value?.job?.b(null)
                iter.remove()
            }
        }

        // Only rows with a banner and no entry yet get a TrackedItem, so a banner that stays
        // visible keeps one job. For example, window 2..4 after 1..3 removes untracked row 1 and
        // adds only row 4.
        visibleIndices.forEach { index ->
            val item = homeScreenItems[index]
            item.banner?.let { banner ->
                if (visibleItemJobs[index] == null) {
                    visibleItemJobs[index] = TrackedItem(
                        imageUrl = banner.imageUrl,
                        linkUrl = banner.linkUrl,
                        itemId = item.title ?: "",
                        itemPosition = index,
                        isTracked = false,
                        job = c.q(
                            w.K(this),
                            b1.b,
                            null,
                            { DelayedItemViewTracker(this@HomeFeedViewModel, index).track() },
                            2
                        )
                    )
                }
            }
        }
    }

    /**
     * pos is sent as given. productId is the SKU's first five characters, so a SKU shorter than
     * five characters throws.
     */
    fun trackProductClick(product: ProductItem, pos: Int, item: HomeScreenItem, screenName: String) {
        analytics.publish(EventData(
            eventType = "product_details",
            screenName = screenName,
            productId = product.sku.substring(0, 5),
            listPrice = product.price,
            indexNumber = pos,
            translationKey = item.itemId,
            eventMessage = item.type
        ))
    }

    /**
     * Returns a new list without SKU and recently viewed carousels. Other rows keep their order.
     */
    fun List<HomeScreenItem>.withoutProductCarousels(): ArrayList<HomeScreenItem> =
        ArrayList(filterNot {
            it.type == "skuCarousel" || it.type == "recentlyViewedCarousel"
        })

    /**
     * Fills the class's own homeItems, not a caller's list, then hands products the rows to show.
     */
    fun fillProductCarousels(
        brVariantCodes: List<String>,
        responsePG: ProductDetailsList,
        productTileModelMapper: ProductTileModelMapper,
        products: ((List<HomeScreenItem>) -> Unit),
        localProducts: List<String>,
    ) {
        val productDetailsObjects = responsePG.products

        val fetchedVariantProducts = mutableListOf<ProductItem>()

        // For each variant code, the first product that has that variant is mapped with the code.
        // No match or a null mapping adds nothing, and repeated codes add repeated tiles.
        brVariantCodes.forEach { variantCode ->
            productDetailsObjects.find { productEntity ->
                productEntity.variants.find { it.productVariantCode == variantCode } != null
            }?.let { productEntity ->
                productTileModelMapper.map(productEntity, variantCode)
                    ?.let { productTileModel -> fetchedVariantProducts.add(productTileModel) }
            }
        }

        homeItems.forEach { homeItem ->
            when (homeItem.type) {
                "skuCarousel" -> {
                    homeItem.products.clear()

                    // Tiles follow the row's own SKU order. Unmatched SKUs are skipped, and a row
                    // with null skus stays empty.
                    homeItem.skus?.mapNotNull { sku ->
                        fetchedVariantProducts.find { it.productVariantCode == sku }
                    }?.let { homeItem.products.addAll(it) }
                }

                "recentlyViewedCarousel" -> {
                    homeItem.products.clear()

                    // IDs are matched on productId and mapped without a variant, then reversed, so
                    // the last ID in localProducts shows first.
                    localProducts
                        .mapNotNull { productId ->
                            val serverProduct = responsePG.products
                                .find { it.productId == productId }
                            serverProduct?.let { productTileModelMapper.map(it, null) }
                        }.reversed()
                        .let { homeItem.products.addAll(it) }
                }
            }
        }
        // Product carousels with fewer than three tiles are left out. For example, a SKU row whose
        // five SKUs matched only two tiles is dropped, while all other rows pass.
        products.invoke(homeItems.filter { item ->
            if (
                item.type != "skuCarousel"
                && item.type != "recentlyViewedCarousel"
            ) return@filter true

            item.products.size >= 3
        })
    }

    fun loadHomeFeed(productTileModelMapper: ProductTileModelMapper) {
        if (isFetching) return
        isFetching = true

        val products: (List<HomeScreenItem>) -> Unit = { homeItems ->
            setHomeItems(homeItems)
        }

        val brVariantCodes = ArrayList<String>()
        val gaOrCartProductIds = ArrayList<String>()

        // Only SKU carousels with at least three SKUs contribute. Each gets placeholders, and its
        // SKUs are added in full as variant codes and as five-character prefixes as product IDs.
        // For example, ABCDE12 gives ID ABCDE.
        homeItems.forEach { item ->
            if (item.type == "skuCarousel" && (item.skus?.size ?: 0) >= 3) {
                fillCarouselPlaceholders(item.skus?.size ?: 0, "skuCarousel")
                brVariantCodes.addAll(item.skus ?: emptyList())
                gaOrCartProductIds.addAll(item.skus?.map { it.substring(0, 5) } ?: emptyList())
            }
        }

        val hasRecentlyViewed = homeItems.any {
            it.type == "recentlyViewedCarousel"
        }

        // Recently viewed IDs arrive in a callback. RecentlyViewedHandler appends them after the SKU
        // prefixes and passes them as localProducts, with the row's placeholder tiles while they load
        // (three or more IDs), or drops the row (fewer).
        if (homeItems.isNotEmpty() && hasRecentlyViewed) {
            RecentlyViewedProductDataSource.getInstance().getProducts { recentlyViewedProducts ->
                val recentlyViewedIds = recentlyViewedProducts.map { it.reference.take(5) }
                RecentlyViewedHandler(this, gaOrCartProductIds, brVariantCodes, homeItems, productTileModelMapper, products)(recentlyViewedIds)
            }
        } else {
            // With no rows or no recently viewed row, the fetch starts at once with no local
            // products.
            loadCarouselProducts(
                brVariantCodes,
                gaOrCartProductIds,
                homeItems,
                productTileModelMapper,
                products,
                emptyList()
            )
        }
    }

    /**
     * Calls b(null) on every stored job and empties the map, including tracked entries that
     * onVisibleItemsChanged would keep.
     */
    fun cancelVisibleItemJobs() {
        val iterator = visibleItemJobs.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value?.job?.b(null)
            iterator.remove()
        }
    }

    /**
     * The backing list is refilled before the same items, wrapped in a ResultWrapper, go to
     * homeItemsLiveData.
     */
    fun setHomeItems(items: List<HomeScreenItem>) {
        homeItems.clear()
        homeItems.addAll(items)
        homeItemsLiveData.k(ResultWrapper(items))
    }

    companion object {
        const val DEFAULT_VISIBLE_INDEX = 0
    }
}
