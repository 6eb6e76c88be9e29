package com.raltevo.android.vhbuildertools.address6

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

/**
 * The customer's address book on the BFF (address-management-service). The answer is read by
 * the callback as text (a JSON list of [com.raltevo.android.vhbuildertools.addresses.EditableAddress]).
 */
interface AddressBookApi {
    @GET("address-management-service/address")
    fun getAddresses(): Call<ResponseBody>
}
