/*
 * Turns product search paths into search responses, fetches item recommendations, and loads
 * product details for lists of SKUs. Every method reads a search configuration from remote config
 * through getSearchConfig, which caches it in a field shared across calls. routeSearchRequest
 * sends a path to fetchSearchRedirect or fetchSearchPage depending on the category prefix. Either
 * one can call routeSearchRequest again when a response has no products but carries a redirect.
 * Each public method catches exceptions, logs them to crash reporting and returns a network
 * failure instead of throwing.
 */
package com.raltevo.android.vhbuildertools.branding

import com.raltevo.android.vhbuildertools.gv.AuthRepository
import com.raltevo.android.vhbuildertools.gv.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.gv.AuthState
import com.raltevo.android.vhbuildertools.h10.ProductDetailApi
import com.raltevo.android.vhbuildertools.recommendations.RecommendationsApi
import com.raltevo.android.vhbuildertools.j10.ProductSearchPath
import com.raltevo.android.vhbuildertools.j10.ProductSearchService
import com.raltevo.android.vhbuildertools.address2.logException
import com.raltevo.android.vhbuildertools.helpers.toNetworkFailure
import com.raltevo.android.vhbuildertools.pv.AppBuildConfig
import com.raltevo.android.vhbuildertools.pv.Brand
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.prefs.Environment
import kotlin.math.floor
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import uk.co.ralvavio.nbrownapp.products.data.search.SearchConfig
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.utils.Sku5

@Suppress("TooGenericExceptionCaught")
class ProductSearchRepository(
    private val brand: Brand,
    buildConfig: AppBuildConfig,
    private val crashReportingService: CrashReportingService,
    environment: Environment,
    private val productSearchService: ProductSearchService,
    private val productService: ProductDetailApi,
    private val authRepo: AuthRepository,
    private val recommendationsService: RecommendationsApi,
    private val remoteConfigService: RemoteConfigService
) : BrandMarker {

    /**
     * Stays null until getSearchConfig first reads it successfully, and is never cleared
     * afterwards.
     */
    private var searchConfig: SearchConfig? = null

    /**
     * Site key for the recommendations service, chosen per brand in production.
     */
    val siteKey: String = when (environment) {
        // In production, brands without their own key fall back to the default key, while every
        // non-production environment gets one shared key whatever the brand.
        Environment.PRODUCTION -> when (brand) {
            Brand.JACAMO -> "SITE_KEY_JACAMO"
            Brand.SIMPLYBE -> "SITE_KEY_SIMPLYBE"
            Brand.JDWILLIAMS -> "SITE_KEY_JDWILLIAMS"
            Brand.FASHIONWORLD -> "SITE_KEY_FASHIONWORLD"
            Brand.HOMEESSENTIALS -> "SITE_KEY_HOMEESSENTIALS"
            Brand.AMBROSEWILSON -> "SITE_KEY_AMBROSEWILSON"
            Brand.OXENDALES -> "SITE_KEY_OXENDALES"
            else -> "SITE_KEY_DEFAULT"
        }
        else -> when (brand) {
            else -> "SITE_KEY_NON_PRODUCTION"
        }
    }

    suspend fun routeSearchRequest(query: ProductSearchPath): Result2<SearchProductsResponse> = try {
        val config = getSearchConfig()
        // Gives the path exactly one leading slash, so "c/x" and "/c/x" both become "/c/x" before
        // the prefix test.
        val normalizedPath = "/${query.path.removePrefix("/")}"
        val isCategory = normalizedPath.startsWith(config.categoryPrefix)
        if (isCategory) {
            fetchSearchRedirect(query)
        } else {
            fetchSearchPage(query)
        }
    } catch (e: Exception) {
        // The two fetch methods catch their own errors, so this mainly handles a failure to load
        // the search config.
        crashReportingService.logException(e)
        e.toNetworkFailure()
    }

    @Suppress("MagicNumber")
    suspend fun fetchRecommendations(vhId: String, sku: String): Result2<Any> {
        return try {
            val config = getSearchConfig()
            // floor(random × 9e12) falls between 0 and 8,999,999,999,999, and adding 1e12 gives a
            // 13-digit id from 1,000,000,000,000 to 9,999,999,999,999.
            val trackIds = (floor(Math.random() * 9_000_000_000_000L).toLong() + 1_000_000_000_000L).toString()
            // The cast needs AuthRepositoryImpl, and any other implementation throws, which the
            // catch below turns into a failure.
            val hc = if ((authRepo as AuthRepositoryImpl).authState.value is AuthState) "2" else "1"
            val pageUrl = config.currentFullUrl
            // The same SKU is passed as both the item to match and the product to exclude, and at
            // most 8 rows are requested.
            recommendationsService.getRecommendations(
                recommendationType = "item",
                widgetId = siteKey,
                bloomReachUniqueId = "uid=$vhId:v=app:ts=0:hc=$hc",
                requestId = trackIds,
                url = pageUrl,
                itemsIds = sku,
                blacklistedProductIds = sku,
                rows = 8
            ).let { Success(it) }
        } catch (e: Exception) {
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }

    suspend fun fetchProductsBySkus(products: List<Sku5>): Result2<Any> {
        // Returns early for an empty list, so no request is made at all.
        if (products.isEmpty()) return Success(emptyList<Any>())
        return try {
            // The SKUs are split into groups of 30, so 65 SKUs become groups of 30, 30 and 5,
            // giving three requests.
            products.map { it.sku }
                .chunked(30)
                .let { chunks ->
                    // Fetches every chunk in parallel and waits for all of them
                    coroutineScope {
                        // awaitAll returns results in chunk order, so the flattened list keeps the
                        // input order. If one request fails, coroutineScope cancels the others and
                        // the exception reaches the catch.
                        chunks.map { chunk ->
                            async { productService.fetchProducts(brand.code, chunk.joinToString(",")) }
                        }.awaitAll()
                    }
                }
                .flatMap { it.products }
                .let(::Success)
        } catch (e: Exception) {
            crashReportingService.logException(e)
            e.toNetworkFailure()
        }
    }

    /**
     * Reads the "searchConfig" object on first use. A null result throws IllegalStateException,
     * which each caller's catch turns into a failure.
     */
    private fun getSearchConfig(): SearchConfig {
        val config = searchConfig
            ?: (remoteConfigService as RemoteConfigReader).getObject(SearchConfig::class.java, "searchConfig")
            ?: error("searchConfig could not be retrieved")
        // The config is stored only after a successful read, so a failed read is tried again on
        // the next call.
        searchConfig = config
        return config
    }

    private suspend fun fetchSearchPage(path: ProductSearchPath): Result2<SearchProductsResponse> = try {
        val config = getSearchConfig()
        val normalizedPath = "/${path.path.removePrefix("/")}"
        productSearchService.searchProducts(
            path = normalizedPath,
            text = "",
            fields = config.currentFullUrl,
            lang = config.searchPrefix,
            curr = config.baseSite,
            pageSize = config.selectedProductsPerPage
        ).let { response ->
            val redirectUrl = extractRedirectUrl(response, config)
            // Only an empty product list with a usable redirect gets here. The redirect is routed
            // again as a fresh path, and this repeats for as long as responses keep redirecting.
            if (redirectUrl?.isNotEmpty() == true) {
                routeSearchRequest(ProductSearchPath(redirectUrl))
            } else {
                Success(response)
            }
        }
    } catch (e: Exception) {
        crashReportingService.logException(e)
        e.toNetworkFailure()
    }

    private suspend fun fetchSearchRedirect(path: ProductSearchPath): Result2<SearchProductsResponse> = try {
        val config = getSearchConfig()
        // removePrefix strips the category prefix only when the normalized path starts with it,
        // and otherwise leaves the path unchanged.
        val normalizedPath = "/${path.path.removePrefix("/")}".removePrefix(config.categoryPrefix)

        // This matches fetchSearchPage except that lang carries the category prefix instead of the
        // search prefix.
        productSearchService.searchProducts(
            path = normalizedPath,
            text = "",
            fields = config.currentFullUrl,
            lang = config.categoryPrefix,
            curr = config.baseSite,
            pageSize = config.selectedProductsPerPage
        ).let { response ->
            val redirectUrl = extractRedirectUrl(response, config)
            if (redirectUrl?.isNotEmpty() == true) {
                routeSearchRequest(ProductSearchPath(redirectUrl))
            } else {
                Success(response)
            }
        }
    } catch (e: Exception) {
        crashReportingService.logException(e)
        e.toNetworkFailure()
    }

    suspend fun searchProductsByText(term: String): Result2<SearchProductsResponse> = try {
        val config = getSearchConfig()
        // The term is appended as the text parameter without encoding, and the result goes
        // straight to fetchSearchPage, skipping the category check in routeSearchRequest.
        val path = ProductSearchPath("${config.searchPrefix}?text=$term")
        fetchSearchPage(path)
    } catch (e: Exception) {
        crashReportingService.logException(e)
        e.toNetworkFailure()
    }

    companion object {

        /**
         * Returns a redirect only when the response has no products. The category prefix is
         * checked before the search prefix, and the URL is cut to start at the first match, so a
         * match at index 20 keeps characters 20 onward and drops the scheme and host.
         */
        private fun extractRedirectUrl(response: SearchProductsResponse, config: SearchConfig): String? {
            if (response.products.isNotEmpty()) return null

            // A null or empty redirect, or one containing neither prefix, gives null, so the
            // caller returns the response as it is.
            return response.redirectUrl?.let {
                when {
                    it.isEmpty() -> null
                    it.indexOf(config.categoryPrefix) != -1 -> it.substring(it.indexOf(config.categoryPrefix))
                    it.indexOf(config.searchPrefix) != -1 -> it.substring(it.indexOf(config.searchPrefix))
                    else -> null
                }
            }
        }
    }
}
