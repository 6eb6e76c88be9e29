package com.raltevo.android.vhbuildertools.paymentsheet

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.awaitingPaymentResult
import com.raltevo.android.vhbuildertools.checkout2.selectCard as selectCardRow
import com.raltevo.android.vhbuildertools.checkout2.paymentDetails as pagePaymentDetails
import com.raltevo.android.vhbuildertools.checkout2.initCard as startCardSetUp
import com.raltevo.android.vhbuildertools.checkout2.processPayment as startPayment
import com.raltevo.android.vhbuildertools.checkout2.showCardEntry as showPageCardEntry
import com.raltevo.android.vhbuildertools.checkout2.enabled as buttonEnabled

// The payment options sheet's names (CheckoutClickListener) for members of the payment page.

/** A payment's result is awaited (the page's awaitingPaymentResult flag). */
internal var CheckoutPaymentFragment.awaitingPayment: Boolean
    get() = awaitingPaymentResult
    set(value) {
        awaitingPaymentResult = value
    }

/** The sheet's primary (card) button = the page's card row choice ([CheckoutPaymentFragment.onPaymentCardSelected]). */
internal fun CheckoutPaymentFragment.onPrimaryOptionSelected(selected: Boolean?) = onPaymentCardSelected(selected)

/** The sheet's secondary (Google Pay) button = the page's Google Pay row choice ([CheckoutPaymentFragment.onGPaySelected]). */
internal fun CheckoutPaymentFragment.onSecondaryOptionSelected(selected: Boolean?) = onGPaySelected(selected)

/**
 * Chooses the card method (checkout2's selectCard: the card row, the credit row cleared). The flag
 * (always false here) is not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PaymentViewModel.selectCard(fromSheet: Boolean) = selectCardRow()

/** The payment method chosen on the page (checkout2's paymentDetails). */
internal val CheckoutPaymentFragment.paymentDetails get() = pagePaymentDetails

/** The card set-up (checkout2's initCard). */
internal fun PaymentViewModel.initCard(showLoading: Boolean) = startCardSetUp(showLoading)

/** The payment start (checkout2's processPayment). */
internal fun PaymentViewModel.Companion.processPayment(
    viewModel: PaymentViewModel,
    showLoading: Boolean,
    method: com.raltevo.android.vhbuildertools.checkout.PaymentMethod,
    fromSheet: Boolean
) = startPayment(viewModel, showLoading, method, fromSheet)

/** The new card form (checkout2's showCardEntry). */
internal fun CheckoutPaymentFragment.showCardEntry() = showPageCardEntry()

/** The pay button's enabled state (checkout2's PaymentState.enabled). */
internal val com.raltevo.android.vhbuildertools.checkout.PaymentState.enabled get() = buttonEnabled

/** The features sheet header's apply-now button ([com.raltevo.android.vhbuildertools.viewbinding.PaymentCreditHiwHeaderBinding.btnCreditApplyNow]). */
internal val com.raltevo.android.vhbuildertools.viewbinding.PaymentCreditHiwHeaderBinding.applyNowButton
    get() = btnCreditApplyNow
