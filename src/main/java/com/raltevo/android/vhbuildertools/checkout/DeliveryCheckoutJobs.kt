package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Jobs of DeliveryCheckoutViewModel whose decompiled bodies are lost, rebuilt from what the view
 * model does around each launch and from the bag service calls the tree holds.
 */

/**
 * Saves the chosen delivery speed on the bag (PUT cart/{id}/delivery-speed) through
 * CheckoutCartService.updateDeliverySpeed; the result arrives in [DeliveryCheckoutSpeedCallback].
 * The automatic next-day choice (step 0 asks for EXPRESS only when isExpressAvailable: the unlimited
 * delivery banner on, the customer subscribed or the subscription in the bag) goes through the first
 * commit's [SubmitRequestCoroutine]: its [NextDayDeliveryCallback] always chooses EXPRESS and logs a failure
 * as setNextDayDeliveryForDeliverySubscription. GUESSED: that function is not in the tree; step 0's
 * EXPRESS is the save the view model makes for a subscription.
 */
fun SaveDeliverySpeedJob(
    viewModel: DeliveryCheckoutViewModel,
    request: DeliverySpeedRequest,
    type: Int,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    if (type == 0 && request.selectedDeliveryType == "EXPRESS") SubmitRequestCoroutine(viewModel, request)()
    else viewModel.basket.updateDeliverySpeed(request, DeliveryCheckoutSpeedCallback(viewModel, request, type))
}

/**
 * The delivery-speed save's result. Loading is cleared either way. On success a user's choice
 * (type 1) is confirmed with expressConfirmed, as the view model does when the same choice is
 * already saved; an automatic choice (type 0) refreshes the page. GUESSED: which signal follows a
 * save is inferred from that shortcut, the lost callback's body is not in the tree. An error is
 * logged (except network errors) and shown as a snackbar with its code.
 */
class DeliveryCheckoutSpeedCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val request: Any,
    private val type: Int
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        viewModel.loadingState.l(ResultWrapper(false))
        if (type == 1) {
            viewModel.expressConfirmed.l(ResultWrapper(true))
        } else {
            viewModel.triggerRefresh()
        }
    }

    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code) {
            val details = "updateDeliverySpeed - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()} , request: $request"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(details))
        }
        viewModel.loadingState.l(ResultWrapper(false))
        viewModel.subscriptionError.l(ResultWrapper(SnackbarMessage(TextOrResId(message), code)))
    }
}

/**
 * Runs once every undeliverable item has been removed (fetchItemsFromIndex past the last index):
 * fetches the bag again so the page shows what is left, without recording an init step.
 * GUESSED from the name and the point it runs at.
 */
fun FetchItemsJob(
    viewModel: DeliveryCheckoutViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.initFetchBag(false) }

/**
 * Puts the address chosen from the address book ([address], as AddressBook hands it) on the bag through
 * CheckoutCartService.updateAddress; on success the delivery step goes on ([DeliveryCheckoutAddressCallback]).
 * GUESSED: the lost job's body is not in the tree; this is what the view model does when the bag already
 * has an address (processDeliveryStep), run after the address is set.
 */
fun SubmitAddressChangeJob(
    viewModel: DeliveryCheckoutViewModel,
    request: com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest,
    ignoreDelivery: Boolean,
    type: Int,
    updateTerminalId: Boolean,
    address: Any?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.basket.updateAddress(request, DeliveryCheckoutAddressCallback(viewModel, "updateAddress", type, updateTerminalId))
}

/**
 * Puts the customer's account address ([address], the shipping payload built from it) on the bag; the same
 * as [SubmitAddressChangeJob] (GUESSED likewise).
 */
fun SubmitAccountAddressJob(
    viewModel: DeliveryCheckoutViewModel,
    request: com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest,
    ignoreDelivery: Boolean,
    type: Int,
    updateTerminalId: Boolean,
    address: Any?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.basket.updateAddress(request, DeliveryCheckoutAddressCallback(viewModel, "updateAccountAddress", type, updateTerminalId))
}

/**
 * The address update's result: on success the delivery step [type] runs (processDeliveryStep clears
 * loading itself); an error is logged (except network errors), loading is cleared and the error is shown
 * as a snackbar with its code, as [DeliveryCheckoutSpeedCallback] does.
 */
class DeliveryCheckoutAddressCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val operation: String,
    private val type: Int,
    private val updateTerminalId: Boolean
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        viewModel.processDeliveryStep(type, updateTerminalId)
    }

    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code) {
            val details = "$operation - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(details))
        }
        viewModel.loadingState.l(ResultWrapper(false))
        viewModel.subscriptionError.l(ResultWrapper(SnackbarMessage(TextOrResId(message), code)))
    }
}
