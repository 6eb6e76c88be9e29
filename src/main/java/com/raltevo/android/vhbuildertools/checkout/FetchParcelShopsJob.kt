/*
 * Looks up parcel shops near a latitude and longitude and reports them through a
 * `CollectionPointsCallback`. In the mock environment it reads a bundled JSON asset and passes the
 * parsed list to the callback on the main dispatcher. Otherwise it queues a print-in-store lookup
 * on the click-and-collect repository.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raltevo.android.vhbuildertools.environment.Environment
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.hermes.CheckoutClickAndCollectRepository
import com.raltevo.android.vhbuildertools.hermes.PrintInStoreLookup
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchParcelShopsJob(
    private val lat: Double,
    private val lng: Double,
    private val viewModel: DeliveryCheckoutViewModel,
    private val resultFor: String,
    private val emptyResultMsg: String
) {
    fun run() {
        val service = CheckoutClickAndCollectRepository.getInstance()
        val callback = CollectionPointsCallback(viewModel, lat, lng, resultFor, emptyResultMsg)
        // This mock check reads `EnvironmentHolder`, while the subscription info job asks
        // `ServiceWrapper`.
        if (EnvironmentHolder.environment == Environment.Mock) {
            val parcelShopsMock =
                ServiceWrapper.readAssetFile("mock/checkout_cc_my_location.json")
            // The anonymous `TypeToken` keeps the element type so Gson builds `CollectionPoint`
            // objects, not generic maps.
            val collectionPoint = Gson().fromJson<List<CollectionPoint>>(
                parcelShopsMock,
                object :
                    TypeToken<List<CollectionPoint>>() {}.type
            )
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(collectionPoint)
            }
        } else {
            // The lookup is sent with a fixed precision of 10 alongside the coordinates.
            service.enqueue(
                PrintInStoreLookup(
                    service = service,
                    lat = lat,
                    lon = lng,
                    precision = 10
                ),
                callback = callback
            )
        }
    }
}
