/*
 * Builds and tracks a begin-checkout analytics event from the customer details, which may be null.
 * The value is the basket total as a double, the items are the bag items mapped to ecommerce
 * items, and the price formatter works out a free-delivery flag.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.analytics3.BeginCheckoutEvent
import com.raltevo.android.vhbuildertools.appconfig.AppFeatureHolder
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.toEcommerceItem
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/** Tracks the begin-checkout event with the basket contents and the customer's details. */
class PaymentSummaryRequest(@JvmField val fragment: CheckoutDeliveryFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val customerDetails = p1 as CustomerDetailsResponse?
        val analyticsService = fragment.getAnalytics()
        val basketTotal = BagCheckoutController.getBasketTotal(fragment.basketService)
        // A missing basket total is sent as 0.0.
        val value = basketTotal?.toDouble() ?: 0.0
        val currencyCode = AppFeatureHolder.getCurrencyCode()
        @Suppress("UNCHECKED_CAST")
        val bagItems = fragment.basketService.bagItems.d() ?: emptyList()
        val items = bagItems.map { it.toEcommerceItem() }
        val hasDeliveryPass = customerDetails?.hasDeliveryPass()
        // Without customer details the delivery pass flag stays null and the charge counts as
        // zero; the basket total is read again as a BigDecimal, zero when missing, for the
        // free-delivery check.
        val deliveryCharge = customerDetails?.getDeliveryCharge() ?: BigDecimal(0)
        val basketTotalOrZero = BagCheckoutController.getBasketTotal(fragment.basketService) ?: BigDecimal(0)
        val freeDelivery = PriceFormatter.isFreeDelivery(hasDeliveryPass, deliveryCharge, basketTotalOrZero, BigDecimal(0))
        analyticsService.track(BeginCheckoutEvent(value, currencyCode, items, freeDelivery))
    }
}
