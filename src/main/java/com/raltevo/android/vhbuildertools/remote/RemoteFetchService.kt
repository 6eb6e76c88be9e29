package com.raltevo.android.vhbuildertools.remote

import com.raltevo.android.vhbuildertools.bloomreach.PredictiveResponse
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches a [PredictiveResponse] from the given full URL.
 */
interface RemoteFetchService {
    /**
     * The url argument is used as the whole request address, so callers must pass a complete URL.
     */
    @GET
    fun fetchFromUrl(@Url url: String): k<PredictiveResponse>
}
