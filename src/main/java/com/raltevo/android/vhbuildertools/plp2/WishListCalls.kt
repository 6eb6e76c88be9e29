package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider

// The names the product list's view model calls on the wishlist and on mPulse.

/** Whether [productNumber] is on the wishlist ([WishListManager.containsProduct]). */
internal fun WishListManager.isInWishList(productNumber: String): Boolean = containsProduct(productNumber)

/** Removes [productNumber] ([WishListManager.removeProduct]); [listener] gets the update's status. */
internal fun WishListManager.removeItem(productNumber: String, quantity: String?, listener: ((FetchStatus) -> Unit)?) =
    removeProduct(productNumber, quantity.orEmpty(), listener.asStatusListener())

/**
 * Adds [productNumber] ([WishListManager.addProduct]); [listener] gets the update's status. True
 * when the product was on the wishlist already.
 */
internal fun WishListManager.addItem(
    productNumber: String,
    sku7: String,
    sku9: String,
    quantity: String?,
    addToFront: Boolean,
    listener: ((FetchStatus) -> Unit)?
): Boolean = addProduct(productNumber, sku7, sku9, quantity.orEmpty(), addToFront, listener.asStatusListener())

private fun ((FetchStatus) -> Unit)?.asStatusListener(): ((Any?) -> Unit?)? =
    this?.let { listener -> { status: Any? -> (status as? FetchStatus)?.let(listener) } }

/** Reports a wishlist add to mPulse ([MPulseApi.sendAddToSaved]). */
internal fun MPulseApi.trackAddToWishList() = sendAddToSaved()

/** The shared wishlist manager ([WishlistManagerProvider.getWishlistManager]). */
internal fun WishListManager.Companion.getInstance(): WishListManager = WishlistManagerProvider.getWishlistManager()
