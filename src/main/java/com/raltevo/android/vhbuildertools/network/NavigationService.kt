package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.productmodels.CategoryRoot
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The navigation service: the shop's category tree, as a list of roots. */
interface NavigationService {

    /** The category tree served at [url]. */
    @GET
    suspend fun getCategories(@Url url: String): Response<List<CategoryRoot>>
}
