/*
 * Handles the response to a promo-description request made for the bag. A success stores the
 * returned shipping info globally and posts a PromoDetailsResult. An error either re-posts the
 * original request or posts a PromoCodeErrorEvent. Which of these happens depends on the
 * addedToCart flag given at construction, and showPromoDescription is passed through to the result
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ChargeHelper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promotion.PromoDetailsResult
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo

class PromoDetailsCallback(
    private val claimCode: String,
    private val viewModel: BagViewModel,
    private val showPromoDescription: Boolean,
    private val promoRequest: DeliveryRequest,
    private val addedToCart: Boolean,
) : ResponseCallback {

    override fun onSuccess(param: Any) {
        val shipping = param as ShippingInfo
        val status = shipping.status
        // A null status counts as success. The comparison ignores case, so "success" passes and
        // "FAILED" is logged. The log names both the requested code and the code already applied
        // to the cart.
        if (status != null && !status.equals("SUCCESS", ignoreCase = true)) {
            ErrorReporter.logNonFatal(
                "promo_details_service_error",
                "Error",
                Exception("getPromoDescription - response 200 but data error: (${shipping.status} , ${shipping.statusMessage}) , ${ErrorReporter.getDiagnosticInfo()}, promoCode: $claimCode , cartAppliedCode: ${viewModel.promoLookup.cartPromo.d()?.promoCode}")
            )
            // Only when ChargeHelper allows it is the shipping info cleared and the claim code
            // applied to it. Otherwise the failed data is still stored and posted unchanged.
            if (ChargeHelper.shouldApply(shipping)) {
                shipping.reset()
                shipping.applyPromo(claimCode)
            }
        }
        // This is set before the LiveData post, so observers that read the shared holder see the
        // new value.
        ApiClientHolder.instance.promoDescription = shipping
        viewModel.promoDescriptionLiveData.l(
            ResultWrapper<PromoDetailsResult>(
                PromoDetailsResult(
                    shipping,
                    showPromoDescription,
                    claimCode,
                    promoRequest.cartId
                )
            )
        )
    }

    override fun onError(code: Int, message: String) {
        // Network failures and forced test failures are not logged. This log uses the request's
        // promoCode, while the success path uses claimCode.
        if (code != BagError.NETWORK_ERROR.code && code != BagError.TEST_UTIL_FORCE_FAIL.code) {
            ErrorReporter.logNonFatal(
                "promo_details_service_error",
                "Error",
                Exception("getPromoDescription - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()}, promoCode: ${promoRequest.promoCode}")
            )
        }

        // When the promo was added to the cart, the failure is not shown as a code error and the
        // original request is handed back instead.
        if (addedToCart) {
            viewModel.promoRequestLiveData.l(ResultWrapper<DeliveryRequest>(promoRequest))
        } else {
            viewModel.promoErrorLiveData.l(
                ResultWrapper<PromoCodeErrorEvent>(
                    PromoCodeErrorEvent(
                        promoRequest,
                        message,
                        code
                    )
                )
            )
        }
    }
}
