/*
 * Holds an influence page's observable state and starts loading it. loadPage publishes loading
 * true and looks the page number up in the account's page cache. If the page is found, it sets the
 * title and requests products in the page's sort order. PageLoadCallback later posts the built
 * tile list, or an error, and clears loading.
 */
package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.productmodels.InfluencePage
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

/**
 * ViewModel of an influence page.
 * It manages the network connections for loading page data.
 */
class InfluencePageViewModel(
    val actRepository: AccountDetails = AccountRepository.getAccount(
        AccountDetails.DEFAULT
    ),
    val nbFirebase: AnalyticsTracker = AnalyticsTracker.getInstance(),
    val productRepository: ProductRepository = ProductRepository(),
    val baseUrl: String = PaymentLinkFactory.getInstance().baseDomain,
) : n1() {

    /**
     * Must be set before a product response arrives, because PageLoadCallback maps every product
     * through it.
     */
    lateinit var productTileModelMapper: ProductTileModelMapper
    val loadingLiveData = f0<ResultWrapper<Boolean>>()
    val errorLiveData = f0<ResultWrapper<BagError>>()
    val tilesLiveData = f0<List<InfluencerListItem>>()
    val titleLiveData = f0<String>()

    /**
     * Page size used when the page gives none. It is doubled to give the number of products placed
     * between image-text blocks.
     */
    val defaultItemCount = 2

    /**
     * Fetch the page data
     *
     * @param pageNumber the page number
     */
    fun loadPage(pageNumber: Int) {
        // show loading
        loadingLiveData.k(ResultWrapper(true))

        // look up the page in the cached pages
        val pageCards: Map<Int, InfluencePage?>? =
            actRepository.pageCache.pages
        val page =
            pageCards?.get(pageNumber)

        // page not found
        if (page == null) {
            // Loading is cleared here too, because no product request, and so no callback, follows
            // for a missing page.
            loadingLiveData.k(ResultWrapper(false))
            errorLiveData.k(ResultWrapper(BagError.PAGE_UNAVAILABLE))
            return
        }

        // page title
        titleLiveData.k(page.pageTitle ?: "")

        // A page without a sort order requests an empty list of product codes.
        val sortOrder = page.sortOrder ?: listOf()

        // contact API networking layer
        productRepository.getProductsPage(
            productCodes = sortOrder,
            callback = PageLoadCallback(page, this),
            type = BagRequestType.NONE,
            callPage = null
        )
    }

}
