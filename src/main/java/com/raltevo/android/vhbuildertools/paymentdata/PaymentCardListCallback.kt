/*
 * Receives the payment card list, refreshes the session card cache outside mock mode, and forwards
 * the list to the caller's lambda. It pairs with PaymentCardsFetcher, which seeds that same cache
 * in mock mode.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.payment3.PaymentCardServiceFactory
import com.raltevo.android.vhbuildertools.payment3.SessionCacheFactory

class PaymentCardListCallback(
    val onPaymentCardSuccess: (List<PaymentOption>) -> Unit,
    val onFailure: (String, Int) -> Unit
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        // This is an unchecked cast: only the List type is checked. A wrong element type fails
        // later, at the point where an element is used.
        response as List<PaymentOption>
        PaymentCardServiceFactory.createPaymentCardService()
        // In mock mode the cache is not touched here, so the cards seeded by PaymentCardsFetcher
        // stay as they are.
        if (!ServiceWrapper.isMockEnvironment()) {
            // Replace the cached cards with the fetched ones
            val sessionCache = SessionCacheFactory.getInstance()
            // The fetched list fully replaces the cache. Cards with a null cardId are still
            // forwarded but not cached. For duplicate ids, the later card wins.
            sessionCache.cards.clear()
            response.forEach { paymentCard ->
                paymentCard.cardId?.let {
                    sessionCache.cards[it] = paymentCard
                }
            }
        }
        onPaymentCardSuccess(response)
    }

    override fun onError(code: Int, message: String) {
        // Handle error
        onFailure(message, code)
    }
}
