package com.raltevo.android.vhbuildertools.address6

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Loqate's Address Capture calls as the legacy address form makes them ([AddressSearcher]): Find
 * narrows typed text (or a container an earlier Find returned) to suggestions, Retrieve gives the
 * full address of a suggestion's id. Both answer JSON ("Items") that the callback reads into its
 * result class.
 */
interface LoqateCaptureApi {
    @POST("Capture/Interactive/Find/v1.10/json3.ws")
    fun find(
        @Query("Text") text: String,
        @Query("Container") container: String,
        @Query("Key") key: String?,
        @Query("IsMiddleware") isMiddleware: Boolean,
        @Query("Origin") origin: String,
        @Query("Countries") countries: String,
        @Query("Limit") limit: Int,
        @Query("Language") language: String
    ): Call<ResponseBody>

    @POST("Capture/Interactive/Retrieve/v1.00/json3.ws")
    fun retrieve(
        @Query("Id") id: String,
        @Query("Key") key: String?
    ): Call<ResponseBody>
}
