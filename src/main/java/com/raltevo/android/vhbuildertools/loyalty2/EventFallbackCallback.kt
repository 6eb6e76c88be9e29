/*
 * Works like EventCallback but hands each wrapped EventResult to the repository's
 * eventFallbackLiveData through k, which keeps this flow separate from eventLiveData.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyevent.EventResult
import com.raltevo.android.vhbuildertools.pt.h2

/**
 * Response callback for the Event API that posts to the fallback live data.
 */
class EventFallbackCallback(private val repository: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.debug("error code: $code, message: $message")
        // Errors keep the transport code and message exactly as given.
        repository.eventFallbackLiveData.k(ResultWrapper(EventResult(errorCode = code, errorMessage = message)))
    }

    override fun onSuccess(response: Any) {
        val body: h2 = response as h2
        // Parsing is shared with EventCallback through parseEventResponse, so the same body yields
        // the same EventResult on both targets.
        repository.eventFallbackLiveData.k(ResultWrapper(LoyaltyRepository.parseEventResponse(repository, body)))
    }
}
