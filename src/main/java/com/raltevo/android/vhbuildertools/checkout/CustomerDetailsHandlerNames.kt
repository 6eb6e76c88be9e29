package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel

/*
 * The names CustomerDetailsResponseHandler stores the payment page's customer under.
 */

/**
 * The checkout's one loaded customer: the bag service's [CheckoutCartService.deliveryOptions], which the
 * delivery page's InitCustomerDetailsCallback also sets and the payment page reads back as
 * `basketManager.customerDetails`.
 */
class CheckoutCustomerHolder(private val cart: CheckoutCartService) {
    var customerDetails: CustomerDetailsResponse?
        get() = cart.deliveryOptions
        set(value) {
            cart.deliveryOptions = value
        }

    /** [customerDetails] under the delivery model's name. */
    var customerDetailsData: CustomerDetailsResponse?
        get() = customerDetails
        set(value) {
            customerDetails = value
        }
}

val PaymentViewModel.cartViewModel: CheckoutCustomerHolder
    get() = CheckoutCustomerHolder(CheckoutCartService.getInstance())

val PaymentViewModel.deliveryViewModel: CheckoutCustomerHolder
    get() = cartViewModel

/** The credit section's model, which keeps whether the customer holds a credit account. */
val PaymentViewModel.pendingFetchError: PaymentCreditViewModel
    get() = creditViewModel

/** Whether the customer holds a credit account = [PaymentCreditViewModel.isExistCreditCustomer]. */
val PaymentCreditViewModel.creditAccountData get() = isExistCreditCustomer
