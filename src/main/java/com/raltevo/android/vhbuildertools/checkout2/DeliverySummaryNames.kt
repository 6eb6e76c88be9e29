package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import java.math.BigDecimal

/*
 * The names the delivery page's begin-checkout tracker (PaymentSummaryRequest) reads. Its open-to-buy check has
 * the shape of the order confirmation's (CreditHelper.isCreditOrder over the customer's credit account and
 * available credit), so the customer details' two values are those.
 */

/** The page's injected analytics ([CheckoutDeliveryFragment.analyticsService]). */
fun CheckoutDeliveryFragment.getAnalytics(): AnalyticsService = analyticsService

/** Whether the customer has a credit account ([isCreditCustomer]). */
fun CustomerDetailsResponse.hasDeliveryPass(): Boolean = isCreditCustomer

/** The customer's available credit ([CustomerDetailsResponse.availableCredit]); null when not known. */
fun CustomerDetailsResponse.getDeliveryCharge(): BigDecimal? = availableCredit
