/*
 * Declares Retrofit calls to Loqate's Capture Interactive endpoints. Two Find calls share one path
 * and differ only in sending Text or a Container id. A Retrieve call returns full addresses by id.
 * Every parameter travels as a query string on a POST request.
 */
package com.raltevo.android.vhbuildertools.lv

import retrofit2.http.POST
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.core.addresslookup.Address
import uk.co.ralvavio.nbrownapp.core.addresslookup.GenericSearchResult
import uk.co.ralvavio.nbrownapp.core.addresslookup.LoqateWrapper

interface LoqateService {
    @POST("/Capture/Interactive/Find/v1.10/json3.ws")
    suspend fun findByText(
        @Query("Text") text: String,
        @Query("Countries") country: String,
        @Query("Limit") limit: Int
    ): LoqateWrapper<GenericSearchResult>

    @POST("/Capture/Interactive/Find/v1.10/json3.ws")
    suspend fun findInContainer(
        @Query("Container") id: String,
        @Query("Countries") country: String,
        @Query("Limit") limit: Int
    ): LoqateWrapper<GenericSearchResult>

    @POST("/Capture/Interactive/Retrieve/v1.00/json3.ws")
    suspend fun retrieveAddress(
        @Query("Id") id: String
    ): LoqateWrapper<Address>
}
