package com.raltevo.android.vhbuildertools.wishlist

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistResponse
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.AddItemToWishlistRequest
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.RemoveItemsFromWishlistRequest
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.UpdateItemInWishlistRequest

/**
 * The saved-items (wishlist) service the wishlist repository calls. Guests may call it with the
 * anonymous token; a signed-in customer's wishlist is found from their token. Every answer is the
 * whole wishlist after the call.
 */
interface WishlistService {
    /** The wishlist [wishlistId] of brand [brandCode]. */
    @Headers(ALLOW_ANONYMOUS)
    @GET("wishlist/{wishlistId}")
    suspend fun getWishlistById(
        @Path("wishlistId") wishlistId: String,
        @Query("siteId") brandCode: String,
    ): WishlistResponse

    /** The caller's wishlist: the signed-in customer's own, else the guest wishlist [wishlistId] (none when null). */
    @Headers(ALLOW_ANONYMOUS)
    @GET("wishlist")
    suspend fun getWishlist(
        @Query("wishlistId") wishlistId: String?,
        @Query("siteId") brandCode: String,
    ): WishlistResponse

    /** Adds the body's products to the wishlist it names, starting one when it names none. */
    @Headers(ALLOW_ANONYMOUS)
    @POST("wishlist")
    suspend fun addItemToWishlist(@Body body: AddItemToWishlistRequest): WishlistResponse

    /** Swaps the option of one entry of wishlist [wishlistId]. */
    @Headers(ALLOW_ANONYMOUS)
    @PUT("wishlist/{wishlistId}")
    suspend fun updateItemInWishlist(
        @Path("wishlistId") wishlistId: String,
        @Body body: UpdateItemInWishlistRequest,
    ): WishlistResponse

    /** Removes the body's entries from wishlist [wishlistId]. */
    @Headers(ALLOW_ANONYMOUS)
    @POST("wishlist/{wishlistId}/remove")
    suspend fun removeItemsFromWishlist(
        @Path("wishlistId") wishlistId: String,
        @Body body: RemoveItemsFromWishlistRequest,
    ): WishlistResponse
}

/** Lets the auth interceptor send a guest's call with the anonymous token. */
private const val ALLOW_ANONYMOUS = "AllowAnonymousUser: true"
