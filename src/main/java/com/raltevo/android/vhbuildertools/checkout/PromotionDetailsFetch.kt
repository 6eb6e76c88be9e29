/*
 * Builds a promotion request from the payment view model's customer details and basket, then
 * fetches promotion details for it. The request carries the bag items, the SKUs of the bag
 * products, the total price, the cash/credit indicator, loyalty and eligibility flags and
 * isFinalised false. In a mock environment the response is parsed from a mock JSON file and handed
 * to a coroutine launched on the main thread; otherwise the promotion repository makes the call,
 * with PromotionDetailsCallback handling both outcomes.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.common.CreditAction
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.promoservice.DetailsSuccessCoroutine
import com.raltevo.android.vhbuildertools.promoservice.ProductSuccessCoroutine
import com.raltevo.android.vhbuildertools.promoservice.PromotionServiceFactory
import com.raltevo.android.vhbuildertools.promoservice.ServiceCallLambda
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse
import com.raltevo.android.vhbuildertools.promotion.PromotionRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

public class PromotionDetailsFetch(
    private val viewModel: PaymentViewModel,
    private val cashCreditIndicator: CreditAction
) : suspend (CoroutineScope) -> Unit {
    /**
     * With null customer details each comparison below is false, so loyaltyPrerequisites is true.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // False only when opt-in is NOT_OPTED_IN, send-email is false and the score is 4
        val loyaltyPrerequisites = !(viewModel.customerDetails.value?.loyaltyOptIn == "NOT_OPTED_IN" &&
            viewModel.customerDetails.value?.loyaltySendEmail == false &&
            viewModel.customerDetails.value?.loyaltyScore == 4)
        // Null details or any status other than "ACTIVE" make isPnpCompliant false.
        val isPnpCompliant = viewModel.customerDetails.value?.pandpStatusCode == "ACTIVE"
        // A missing total is sent as zero.
        val totalPriceValue = viewModel.basket.totalPrice() ?: BigDecimal(0)
        val bagItems = viewModel.basket.bagItems()
        val basket = viewModel.basket
        // The SKU list is sent as null, not empty, when the product list is null or has no
        // products; for example, two products give a two-element list of their sku7 values.
        var arrayList: ArrayList<String?>? = ArrayList()
        val products = basket.productList.value
        if (products != null) {
            for (product in products) {
                arrayList!!.add(product.sku7)
            }
            if (arrayList!!.size <= 0) {
                arrayList = null
            }
        } else {
            arrayList = null
        }
        val customerDetails = viewModel.customerDetails.value
        val isWebOrderEligible = customerDetails?.isWebOrderEligible ?: false
        val indicator = cashCreditIndicator.value
        val promotionRequest = PromotionRequest(
            itemList = bagItems,
            priceOffersList = arrayList,
            salesTotal = totalPriceValue,
            indicator = indicator,
            loyaltyPrerequisites = loyaltyPrerequisites,
            isEligible = isWebOrderEligible,
            isPnPCompliant = isPnpCompliant,
            isFinalised = false
        )
        val promotionService = PromotionServiceFactory.createPromotionRepository()
        val callback = PromotionDetailsCallback(viewModel, promotionRequest)
        if (ServiceWrapper.isMockEnvironment()) {
            val json = ServiceWrapper.readMockFile("mock/promotion_details_service_api.json")
            val response = Gson().fromJson(json, PromotionDetailsResponse::class.java)
            // CASH clears the product promotion details before delivery; the three credit
            // indicators deliver the parsed response unchanged, and any other indicator value
            // launches nothing.
            when (promotionRequest.indicator) {
                CreditAction.CASH.value -> {
                    response.clearProductPromotionDetails()
                    CoroutineScope(Dispatchers.Main).launch(block = ProductSuccessCoroutine(callback, response))
                }
                CreditAction.CONVERT_TO_CREDIT.value,
                CreditAction.CREDIT.value,
                CreditAction.CASH_AND_CREDIT.value -> {
                    CoroutineScope(Dispatchers.Main).launch(block = DetailsSuccessCoroutine(callback, response))
                }
            }
        } else {
            promotionService.callWithErrorEvent(ServiceCallLambda(promotionService, promotionRequest), callback, "promo_call", "promo_details_service_error")
        }
    }
}
