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
import com.raltevo.android.vhbuildertools.yu.a
import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.i
import com.raltevo.android.vhbuildertools.yu.o
import com.raltevo.android.vhbuildertools.yu.p
import com.raltevo.android.vhbuildertools.yu.s
import com.raltevo.android.vhbuildertools.yu.t

/**
 * Interface defining the cart-related API endpoints.
 */
interface CartApi {

    /**
     * This is the only cart call here that takes none of the header parameters the other cart
     * calls take.
     */
    @p("cart/{cartId}/session-details")
    fun updateSessionDetails(
        @s("cartId") cartId: String,
        @a requestBody: SessionDetailsRequest
    ): k<h2>

    /**
     * The x-nba-use-app-headers, accept and Content-Type values come from each caller, so every
     * call site must supply them consistently.
     */
    @p("cart/{cartId}/shipping-address")
    fun updateShippingAddress(
        @s("cartId") cartId: String,
        @a requestBody: ShippingAddressRequest,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    @p("cart/{cartId}/merge")
    fun mergeCart(
        @s("cartId") cartId: String,
        @a requestBody: MergeCartRequest,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    /**
     * AuthInterceptor reads AllowAnonymousUser: only the exact value "true" lets this call go out
     * without a signed-in session, using an anonymous token. The header is removed before the
     * request is sent. Only createCart, getCart and updateCart carry it.
     */
    @o("cart")
    fun createCart(
        @a requestBody: AddToCartRequest,
        @i("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    /**
     * cartId may be null here, while every other cart call takes a non-null cartId in its path.
     */
    @f("cart")
    fun getCart(
        @t("siteId") siteId: String,
        @t("cartId") cartId: String?,
        @t("paymentMadeIndicator") paymentMadeIndicator: Boolean,
        @i("source") source: String,
        @i("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    @p("cart/{cartId}/promo-code")
    fun applyPromoCode(
        @s("cartId") cartId: String,
        @a requestBody: DeliveryRequest,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    @p("cart/{cartId}/click-to-collect")
    fun setClickToCollect(
        @s("cartId") cartId: String,
        @a requestBody: AddressContainer,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    @p("cart/{cartId}")
    fun updateCart(
        @s("cartId") cartId: String,
        @a requestBody: UpdateCartRequest,
        @i("AllowAnonymousUser") allowAnonymousUser: Boolean,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>

    @p("cart/{cartId}/delivery-speed")
    fun updateDeliverySpeed(
        @s("cartId") cartId: String,
        @a requestBody: DeliverySpeedRequest,
        @i("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @i("accept") accept: String,
        @i("Content-Type") contentType: String
    ): k<h2>
}
