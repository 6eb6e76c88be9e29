package com.raltevo.android.vhbuildertools.address6

import okhttp3.ResponseBody
import retrofit2.Call
import com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The customer's address book on the BFF (address-management-service). The answer is read by
 * the callback as text (a JSON list of [com.raltevo.android.vhbuildertools.addresses.EditableAddress]).
 */
interface AddressBookApi {
    @GET("address-management-service/address")
    fun getAddresses(): Call<ResponseBody>

    /**
     * Adds an address to the book; the answer is the saved entry (as text).
     * GUESSED: POST on the book's own path (no file of the tree names the endpoint).
     */
    @POST("address-management-service/address")
    fun submitDetails(@Body request: AddressDetailsRequest): Call<ResponseBody>

    /**
     * Changes an address of the book, the one the request's addressId names (the worker sends the whole entry, an
     * [com.raltevo.android.vhbuildertools.addresses.EditableAddress]); the answer is the saved entry (as text).
     * GUESSED: PUT on the book's own path (no file of the tree names the endpoint).
     */
    @PUT("address-management-service/address")
    fun updateAddress(@Body request: Any): Call<ResponseBody>
}
