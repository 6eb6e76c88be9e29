/*
 * Retrofit interface that fetches four configuration documents with GET requests, each from a
 * complete URL that the caller passes in. Every call suspends and returns a Retrofit Response, so
 * the caller checks the status and body itself.
 */
package uk.co.ralvavio.nbrownapp.network.services

import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.config2.DeliveryInfoConfig
import com.raltevo.android.vhbuildertools.sorting.CmsConfig
import com.raltevo.android.vhbuildertools.sorting.NativeCheckoutConfig
import com.raltevo.android.vhbuildertools.sorting.NativeCheckoutConfigV1
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CMSContentService {
    @Keep
    @GET
    suspend fun getCmsConfig(@Url url: String): Response<CmsConfig>

    @Keep
    @GET
    suspend fun getNativeCheckoutConfig(@Url url: String): Response<NativeCheckoutConfig>

    @Keep
    @GET
    suspend fun getNativeCheckoutConfigV1(@Url url: String): Response<NativeCheckoutConfigV1>

    @Keep
    @GET
    suspend fun getDeliveryInfoConfig(@Url url: String): Response<DeliveryInfoConfig>
}
