/*
 * Declares Retrofit endpoints for reading and changing a cart, with the cartId in the path for
 * every call except createCart and getCart. Every method except updateSessionDetails sends the
 * x-nba-use-app-headers, accept and Content-Type headers supplied by the caller. Only createCart,
 * getCart and updateCart carry an AllowAnonymousUser header, which AuthInterceptor checks for the
 * value "true" before falling back to an anonymous token.
 */
package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.address5.AddToCartRequest
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.address5.MergeCartRequest
import com.raltevo.android.vhbuildertools.address5.SessionDetailsRequest
import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.address5.UpdateCartRequest
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface defining the cart-related API endpoints.
 */
interface CartApi {

    /**
     * This is the only method that sends no caller-supplied headers.
     */
    @PUT("cart/{cartId}/session-details")
    fun updateSessionDetails(
        @Path("cartId") cartId: String,
        @Body requestBody: SessionDetailsRequest
    ): k<h2>

    /**
     * Retrofit URL-encodes the cartId as it places it into the path, as it does for every
     * cart/{cartId} call here.
     */
    @PUT("cart/{cartId}/shipping-address")
    fun updateShippingAddress(
        @Path("cartId") cartId: String,
        @Body requestBody: ShippingAddressRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    /**
     * mergeCart has no AllowAnonymousUser header, so through AuthInterceptor it proceeds only with
     * a signed-in session and token.
     */
    @PUT("cart/{cartId}/merge")
    fun mergeCart(
        @Path("cartId") cartId: String,
        @Body requestBody: MergeCartRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    /**
     * With true, AuthInterceptor may attach a stored or newly fetched anonymous token when no
     * session exists.
     */
    @POST("cart")
    fun createCart(
        @Body requestBody: AddToCartRequest,
        @Header("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    /**
     * cartId is nullable, and Retrofit leaves a null query value out of the URL, so the lookup
     * then goes by siteId and paymentMadeIndicator alone.
     */
    @GET("cart")
    fun getCart(
        @Query("siteId") siteId: String,
        @Query("cartId") cartId: String?,
        @Query("paymentMadeIndicator") paymentMadeIndicator: Boolean,
        @Header("source") source: String,
        @Header("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    @PUT("cart/{cartId}/promo-code")
    fun applyPromoCode(
        @Path("cartId") cartId: String,
        @Body requestBody: DeliveryRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    @PUT("cart/{cartId}/click-to-collect")
    fun setClickToCollect(
        @Path("cartId") cartId: String,
        @Body requestBody: AddressContainer,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    /**
     * Shares the cart/{cartId} path prefix with the other calls but targets the cart itself, and
     * it also accepts AllowAnonymousUser.
     */
    @PUT("cart/{cartId}")
    fun updateCart(
        @Path("cartId") cartId: String,
        @Body requestBody: UpdateCartRequest,
        @Header("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>

    /**
     * Retrofit sends the Boolean x-nba-use-app-headers as the text "true" or "false".
     */
    @PUT("cart/{cartId}/delivery-speed")
    fun updateDeliverySpeed(
        @Path("cartId") cartId: String,
        @Body requestBody: DeliverySpeedRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): k<h2>
}
