/*
 * Looks up collection points for a postcode and passes the outcome to a PostcodeSearchCallback
 * bound to the delivery view model. In the mock environment no network call is made. A postcode
 * containing M60 gets a list parsed from a bundled JSON asset, and any other postcode takes the
 * empty-result path; both are delivered on the main dispatcher. Otherwise the checkout repository
 * fetches parcel shops using a RouteLabels request built from the postcode with its spaces
 * removed.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.environment.Environment
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.hermes.CheckoutRepository
import com.raltevo.android.vhbuildertools.hermes.CreditCardSuccessLambda
import com.raltevo.android.vhbuildertools.hermes.EmptyResultLambda
import com.raltevo.android.vhbuildertools.hermes.RouteLabels
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Get all valid collection points for the postcode
 */
class GetParcelShopByPostCodeCoroutine(
    private val postcode: String,
    private val viewModel: DeliveryCheckoutViewModel,
    private val emptyResultMsg: String,
) {

    fun run() {
        // Spaces are removed before matching and sending, so "M60 1AA" becomes "M601AA". The
        // callback still receives the postcode as typed.
        val postcodeSearch = postcode.replace(" ", "")

        val service: CheckoutRepository = CheckoutRepository.createService()
        val callback: ResponseCallback = PostcodeSearchCallback(viewModel, postcode, emptyResultMsg)
        if (EnvironmentHolder.environment == Environment.Mock) {
            if (postcodeSearch.contains("M60")) {
                val jsonString = ServiceWrapper.readAssetFile("mock/checkout_cc_postcode.json")
                // TypeToken keeps the generic List<CollectSearchResult> type, so Gson builds typed
                // elements rather than generic maps.
                val responseType: Type = object : TypeToken<List<CollectSearchResult>>() {}.type
                val response: List<CollectSearchResult> = Gson().fromJson(jsonString, responseType)
                // The parsed mock list is handed to the callback from a new main-dispatcher
                // coroutine rather than inline within run().
                CoroutineScope(Dispatchers.Main).launch {
                    CreditCardSuccessLambda(callback, response).run()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    EmptyResultLambda(callback).run()
                }
            }
        } else {
            service.fetchParcelShops(RouteLabels(service, 10, postcodeSearch), callback)
        }
    }
}
