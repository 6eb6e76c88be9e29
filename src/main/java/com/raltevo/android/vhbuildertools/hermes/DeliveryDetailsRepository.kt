/*
 * Fetches delivery details and reports them through a ResponseCallback. In the mock environment
 * the data comes from a bundled JSON asset. Otherwise it comes from the delivery API. The service
 * field is public so other classes can build calls from it, as DeliveryDetailsAltCall does.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.coroutinebuilders.launch
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope
import com.raltevo.android.vhbuildertools.network2.DeliveryApi
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.Dispatchers

class DeliveryDetailsRepository(val service: DeliveryApi) : ServiceWrapper() {

    companion object

    fun fetchDeliveryDetails(callback: ResponseCallback) {
        if (isMockEnvironment()) {
            // Mock environment: the delivery details come from a bundled asset
            val json = readAssetFile("mock/delivery_details.json")
            CoroutineScope(Dispatchers.Main).launch(
                block = DelayedSuccessLambda(callback, json)
            )
        } else {
            // The request is passed as a lambda, with a call event name and an error event name,
            // to ServiceWrapper's callWithErrorEvent.
            callWithErrorEvent(
                { service.getDeliveryDetails() },
                callback,
                "delivery_details_call",
                "delivery_details_service_error"
            )
        }
    }
}
