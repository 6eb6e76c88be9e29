package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.branding.ProductSearchRepositoryFactory
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network3.HttpClientBuilderFactory
import com.raltevo.android.vhbuildertools.network3.MoshiFactory
import com.raltevo.android.vhbuildertools.network3.RetrofitFactory
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.facets.Facet
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject
import com.raltevo.android.vhbuildertools.okhttp.Response
import com.raltevo.android.vhbuildertools.pt.s1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * Sends the home feed's search requests ([com.raltevo.android.vhbuildertools.search.SearchRepository]):
 * a GET of a full search-service URL of the BFF (the service [com.raltevo.android.vhbuildertools.j10.ProductSearchService]
 * calls with the same query), read with the app's Moshi, and handed to the callback on the main
 * thread as a [CatalogueSearchResponseObject] of product tiles. [formatter] is the app's price
 * formatter; the search service sends its prices as display text already.
 */
class NetworkClient(private val formatter: AmountFormatter) {

    /** The search service at a full request URL. */
    internal interface SearchUrlService {
        @GET
        fun search(@Url url: String): Call<ResponseBody>
    }

    /**
     * Runs the search at [url] on the calling thread (callers are on a background dispatcher) and
     * tells [callback] on the main thread: the tiles; an HTTP error through [ServerErrorNotifier]
     * (its status, with the general message); a failed request through [ConnectionErrorNotifier].
     */
    fun executeSearchRequest(url: String, callback: ResponseCallback) {
        val result: Pair<CatalogueSearchResponseObject?, suspend () -> Unit> = try {
            val response = searchService().search(url).execute()
            // Read as text: the answer's total (totalResults, GUESSED: the list's model's name) is no field of SearchProductsResponse.
            val json = response.body()?.string()
            val body = json?.let { moshi().delegate.adapter(SearchProductsResponse::class.java).fromJson(it) }
            if (response.isSuccessful && body != null) {
                val answer = JSONObject(json)
                toCatalogueResponse(body, answer.optInt("totalResults", body.products.size), clearUrls(answer)) to {}
            } else {
                null to ServerErrorNotifier(callback, Response(response.raw()))::invoke
            }
        } catch (e: Exception) {
            null to ConnectionErrorNotifier(callback)::invoke
        }
        CoroutineScope(Dispatchers.Main).launch {
            val (answer, notifyError) = result
            if (answer != null) callback.onSuccess(answer) else notifyError()
        }
    }

    /** The search service of the BFF endpoint in remote config, reading JSON with the app's Moshi. */
    private fun searchService(): SearchUrlService {
        val component = AppContextHolder.getComponent()
        val remoteConfig = component.m.get()
        return RetrofitFactory.create(
            moshi(),
            s1(HttpClientBuilderFactory.provideHttpClientBuilder()),
            ProductSearchRepositoryFactory.bffBaseUrl(remoteConfig),
            SearchUrlService::class.java
        )
    }

    /** The app's Moshi, with its image URL adapter. */
    private fun moshi() = AppContextHolder.getComponent().let { component ->
        MoshiFactory.provideMoshi(
            ImageUrlMoshiAdapter(component.d.get(), ProductSearchRepositoryFactory.provideEnvironment(), component.m.get())
        )
    }

    /**
     * The page of products as tiles: the product's seven-character sku, its price text (the number
     * in it as the tile's price), its image, rating and offer; with the sort options and filter
     * groups the list's sort and refine sheets show (the chosen filters among them) and the groups' [clearUrls], [totalResults]
     * the products of every page, up to which the list asks for further pages.
     */
    private fun toCatalogueResponse(response: SearchProductsResponse, totalResults: Int, clearUrls: Map<String, String>): CatalogueSearchResponseObject {
        val tiles = response.products.map { product ->
            ProductItem(
                imageUrl = product.imageUrl.baseUrl + product.imageUrl.path,
                name = product.name,
                displayPrice = product.price,
                price = priceOf(product.price),
                sku = product.sku7.value,
                offerNumber = product.hOfferCode,
                wasPrice = product.wasPrice,
                savingPrice = product.savePrice,
                isInWishlist = false,
                ratings = product.averageRating ?: 0f,
                reviewCount = product.numReviews ?: 0,
                isMultipleColours = product.hasMultipleColours
            )
        }
        val facets = response.filterGroups.map { group ->
            Facet(group.name, group.internalType, group.filters.map { RefinementOption(it.name, it.numProducts, it.url, it.isSelected) })
        }
        return CatalogueSearchResponseObject(
            productTileModels = tiles,
            totalResults = totalResults,
            // An option's value is its url (GUESSED: nothing in the tree reads SortOptionObject.value).
            sortOptions = response.sortOptions.map { SortOptionObject(it.name, it.url, it.url, it.isSelected) },
            refineOption = facets,
            selectedFacets = facets.map { it.copy(options = it.options.filter { option -> option.isSelected }) }.filter { it.options.isNotEmpty() },
            facetGroupClearUrl = clearUrls,
            pageUrlForPagination = response.pageUrl,
            currentPage = response.currentPage,
            pageCount = response.numPages,
            redirectUrl = response.redirectUrl
        )
    }

    /** Each filter group's clear URL by the group's name (GUESSED key clearUrl: no field of SearchProductsResponse holds it). */
    private fun clearUrls(answer: JSONObject): Map<String, String> {
        val groups = answer.optJSONArray("facets") ?: return emptyMap()
        return (0 until groups.length()).map { groups.getJSONObject(it) }.filter { it.has("clearUrl") }
            .associate { it.getString("name") to it.getString("clearUrl") }
    }

    /** The first number in a price text ("£12.50" gives 12.5; "From £8" gives 8); 0 when there is none. */
    private fun priceOf(text: String): Float =
        Regex("""\d+(?:[.,]\d+)?""").find(text.replace(",", ""))?.value?.toFloatOrNull() ?: 0f
}
