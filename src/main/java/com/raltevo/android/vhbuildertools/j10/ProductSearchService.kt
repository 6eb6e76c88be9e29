package com.raltevo.android.vhbuildertools.j10

import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * The search service of the BFF: one page of the products at a shop path, with its sort options,
 * facets and, for a keyword with a page of its own, the URL to go to instead.
 */
interface ProductSearchService {
    /**
     * The products at [path] (a shop path relative to the site, such as "/search?text=dress"),
     * [text] a search term sent beside it, [fields] the site's full URL, [lang] the path prefix
     * (search or category) the path was matched by, [curr] the base site and [pageSize] the
     * number of products on a page.
     */
    @GET("search-service/")
    suspend fun searchProducts(
        @Query("currentRelativeUrl") path: String,
        @Query("text") text: String,
        @Query("currentFullUrl") fields: String,
        @Query("prefix") lang: String,
        @Query("baseSite") curr: String,
        @Query("selectedProductsPerPage") pageSize: Int,
    ): SearchProductsResponse
}
