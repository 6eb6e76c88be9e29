/*
 * Sends a session details update for the current cart and routes every outcome to a
 * SessionDetailsUpdateCallback. With no cart object, it reports NO_CART_OBJECT to the callback and
 * logs it without making a request. In the mock environment it saves the cart and runs
 * SessionCartCoroutine on the main dispatcher. Otherwise, a missing or empty session token leads
 * to SessionCartFallbackCoroutine, and a present token sends a SessionCartRequest that requires a
 * session. Both non-mock paths pass responses through SessionCartCallback, which holds the
 * repository and the callback.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.bag.CartRepository
import com.raltevo.android.vhbuildertools.bag.SessionCartCallback
import com.raltevo.android.vhbuildertools.bag.SessionCartCoroutine
import com.raltevo.android.vhbuildertools.bag.SessionCartFallbackCoroutine
import com.raltevo.android.vhbuildertools.bag.SessionCartRequest
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.cartmodels.CartObject
import com.raltevo.android.vhbuildertools.cartmodels.SessionDetailsRequest
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Updates the session details of the current cart.
 */
class SessionDetailsUpdateCoroutine(
    private val request: SessionDetailsRequest,
    private val viewModel: PaymentViewModel,
) {
    fun run() {
        val cartService: CartRepository = CartRepository.getInstance()
        val cartCallback: ResponseCallback = SessionDetailsUpdateCallback(viewModel, request)
        val cartObject: CartObject? = cartService.cartObject.value

        // The cart is read once from the repository's cartObject value, and a null value ends the
        // run early.
        if (cartObject == null) {
            // The callback is told first, and then the problem is logged and reported. The return
            // stops the code below from running with a null cart.
            cartCallback.onError(
                BagError.NO_CART_OBJECT.code,
                BagError.NO_CART_OBJECT.message,
            )
            Logger.debug("Trying to update session details but cartObject does not exist")
            ErrorReporter.logError(
                Exception("Trying to update session details but cartObject does not exist"),
                "shopping_cart_service_error",
            )
            return
        }

        val service = cartService.serviceClient

        if (service.isMockEnvironment()) {
            // The mock path saves the cart object before the coroutine is launched.
            cartService.saveCartObject(cartObject)
            CoroutineScope(Dispatchers.Main).launch {
                SessionCartCoroutine(cartCallback, cartObject).run()
            }
        } else {
            val sessionToken = cartService.sessionToken()
            val responseHandler = SessionCartCallback(cartService, cartCallback)

            // Null and empty tokens are treated alike: neither sends a request, and both take the
            // fallback coroutine.
            if (sessionToken == null || sessionToken.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    SessionCartFallbackCoroutine(responseHandler).run()
                }
            } else {
                service.launchServiceCall(
                    SessionCartRequest(service, sessionToken, request),
                    responseHandler,
                    requiresSession = true,
                )
            }
        }
    }
}
