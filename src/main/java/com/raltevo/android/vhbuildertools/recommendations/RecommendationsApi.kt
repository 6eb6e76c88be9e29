package com.raltevo.android.vhbuildertools.recommendations

import retrofit2.http.GET
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.products.data.recommendations.GetRecommendationsResponse

/**
 * Retrofit interface (service) to get API response
 */
interface RecommendationsApi {
    /**
     * Every parameter is non-null, so each query key is sent on every call. The item and blacklist
     * ids are passed as a single string each.
     */
    @GET("search-recommendation-pathways-service/recommendations")
    suspend fun getRecommendations(
        @Query("recommendation_type")
        recommendationType: String,
        @Query("widget_id")
        widgetId: String,
        @Query("_br_uid_2")
        bloomReachUniqueId: String,
        @Query("request_id")
        requestId: String,
        @Query("url")
        url: String,
        @Query("item_ids")
        itemsIds: String,
        @Query("blacklisted_product_ids")
        blacklistedProductIds: String,
        @Query("rows")
        rows: Int
    ): GetRecommendationsResponse
}
