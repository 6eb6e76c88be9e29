/*
 * Sends an event call's outcome to the repository's eventLiveData through k, wrapped in a
 * ResultWrapper. The wrapped value is either the transport error's code and message or the
 * EventResult from LoyaltyRepository.parseEventResponse.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyevent.EventResult
import com.raltevo.android.vhbuildertools.pt.h2

/**
 * Response callback for a call to the Event API.
 */
class EventCallback(private val repository: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.debug("error code: $code, message: $message")
        repository.eventLiveData.k(ResultWrapper(EventResult(errorCode = code, errorMessage = message)))
    }

    override fun onSuccess(response: Any) {
        val body: h2 = response as h2
        // parseEventResponse turns error bodies and malformed JSON into EventResults that carry
        // error fields.
        repository.eventLiveData.k(ResultWrapper(LoyaltyRepository.parseEventResponse(repository, body)))
    }
}
