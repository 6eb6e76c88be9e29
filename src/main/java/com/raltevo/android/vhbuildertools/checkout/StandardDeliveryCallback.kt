/*
 * Receives the delivery-details reply for a PaymentViewModel2 and derives a standard-delivery
 * label from it. Failures set eventFlow to null, are logged unless they carry the network-error
 * code, and end with stateFlow receiving ResultWrapper(false). Success parses the body and builds
 * the label only for a STANDARD selection with a context. It then calls setToken, passes the
 * response to eventFlow and ends with the same stateFlow value.
 */
package com.raltevo.android.vhbuildertools.checkout

import android.content.Context
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

internal class StandardDeliveryCallback(
    private val viewModel: PaymentViewModel2,
    private val context: Context?,
    private val selectedDeliveryMethod: CheckoutSummary?,
) : ResponseCallback {

    override fun onError(errorCode: Int, message: String) {
        viewModel.eventFlow.k(null)
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val errorMessage = "delivery_details_service_error"
            val error = ErrorReporter.getDiagnosticInfo()
            val exception = Exception(
                "delivery initDeliveryDetails - error: ($message , $errorCode) , $error"
            )
            ErrorReporter.logNonFatal(
                errorMessage,
                "Error",
                exception
            )
        }
        viewModel.stateFlow.k(ResultWrapper(false))
    }

    override fun onSuccess(response: Any) {
        response as h2
        // Parse the raw body into the delivery response
        val deliveryResponse = Moshi(Moshi.Builder())
            .a(CheckoutDeliveryResponse::class.java)
            .b(response.h())

        // token stays null unless the selected method is STANDARD and context is non-null, and in
        // that case setToken is called with null.
        var token: String? = null
        if (selectedDeliveryMethod?.deliveryType == DeliveryType.STANDARD) {
            token = context?.let { ctx ->
                val deliveryName = viewModel.getFeatureToggles().getDeliveryName(DeliveryOption.STANDARD_DELIVERY)
                // When parsing yielded null, the raw toggle date is used unformatted; for example,
                // name "Standard" and date "3 days" give "Standard. 3 days".
                val deliveryDate = if (deliveryResponse != null) {
                    deliveryResponse.getDeliveryDetailsTextFormatted2(
                        ctx,
                        viewModel.getFeatureToggles().getDeliveryDate(DeliveryOption.STANDARD_DELIVERY),
                        true,
                        false
                    )
                } else {
                    viewModel.getFeatureToggles().getDeliveryDate(DeliveryOption.STANDARD_DELIVERY)
                }
                "$deliveryName. $deliveryDate"
            }
        }

        // setToken runs before eventFlow and stateFlow receive their values.
        viewModel.setToken(token)
        viewModel.eventFlow.k(deliveryResponse)
        viewModel.stateFlow.k(ResultWrapper(false))
    }
}
