package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.hermes.ServiceProvider
import com.raltevo.android.vhbuildertools.hermes.StoreService
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import retrofit2.Call

/*
 * The click-and-collect postcode search's names (GetParcelShopByPostCodeCoroutine,
 * PostcodeSearchCallback), joined to the parcel-shop service the tree holds.
 */

/** A parcel shop found for a postcode ([ParcelShop]). */
typealias CollectSearchResult = ParcelShop

/** A parcel shop found near the customer's location ([ParcelShop]; CollectionPointsCallback, FetchParcelShopsJob). */
typealias CollectionPoint = ParcelShop

/** A new parcel-shop service ([ServiceProvider.createService]). */
fun StoreService.Companion.createService(): StoreService = ServiceProvider.createService()

/**
 * Sends [request] and gives [callback] the parcel shops found, as a List of [ParcelShop] (the body
 * is a JSON array of shops); errors reach the callback as the service reports them.
 */
internal fun StoreService.fetchParcelShops(request: () -> Any, callback: ResponseCallback) =
    callForType({ request() as Call<*> }, ParcelShopListCallback(callback), Array<ParcelShop>::class.java)

/** Passes the parsed shop array on as a List. */
private class ParcelShopListCallback(private val callback: ResponseCallback) : ResponseCallback {
    override fun onError(errorCode: Int, message: String) = callback.onError(errorCode, message)

    override fun onSuccess(response: Any) = callback.onSuccess((response as Array<*>).toList())
}

/** Runs a compiled coroutine body (such as hermes' CreditCardSuccessLambda) in the current coroutine. */
internal suspend fun (suspend (CoroutineScope) -> Unit).run() = this(CoroutineScope(currentCoroutineContext()))

/**
 * Posts a collection-point search result ([DeliveryCheckoutViewModel.updateCollectSearchResult]):
 * the postcode search and the my-location search (CollectionPointsCallback) call it.
 */
internal fun DeliveryCheckoutViewModel.updateCollectSearchResult(
    searchByMyLocation: Boolean,
    latitude: Double?,
    longitude: Double?,
    postcode: String?,
    results: List<CollectSearchResult>?,
) = DeliveryCheckoutViewModel.updateCollectSearchResult(this, searchByMyLocation, latitude, longitude, postcode, results)
