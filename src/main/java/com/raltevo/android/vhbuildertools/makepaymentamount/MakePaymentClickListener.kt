/*
 * Handles clicks on the choose-amount screen, with each listener bound to one action code. Codes 0
 * and 1 pick the minimum or current balance option, and 2 passes false to both selection flags and
 * opens the other-amount screen. Codes 3 and 4 copy selectedAmount into the session and open the
 * payment-method screen, 5 finishes the activity, and any other code leaves the flow. Option
 * clicks send an analytics event before passing values to the view model flags.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.CurrentBalanceEvent
import com.raltevo.android.vhbuildertools.analytics3.MinimumPaymentOption
import com.raltevo.android.vhbuildertools.analytics3.OtherAmountEvent
import com.raltevo.android.vhbuildertools.analytics3.PaymentOptionInteractionEvent
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import java.math.BigDecimal

class MakePaymentClickListener(
    val fragment: ChooseAmountFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (action) {
                // Configure minimum balance selection
                0 -> {
                    // The event text uses the fragment's own amountFormatter with the
                    // currency_symbol string, not the activity formatter that BalanceUpdateHandler
                    // uses for the on-screen text.
                    analytics.trackEvent(
                        PaymentOptionInteractionEvent(
                            MinimumPaymentOption(
                                amountFormatter.format(
                                    amountViewModel().minimumBalance,
                                    getString(StringResources.currency_symbol)
                                )
                            )
                        )
                    )
                    val viewModel = amountViewModel()
                    val ctx = requireContext()
                    val minimumBalance = amountViewModel().minimumBalance
                    // selectedAmount is not changed by this click; MinimumBalanceToggleHandler
                    // passes minimumBalance to it when its toggle is checked.
                    viewModel.minimumSelected.k(true)
                    viewModel.currentSelected.k(false)
                    // A minimum above zero shows the minimum info and enables continue, while zero
                    // or less shows the up-to-date advice instead. For example, 25.00 enables
                    // continue and 0.00 disables it.
                    viewModel.minimumInfoVisible.k(minimumBalance > BigDecimal(0))
                    viewModel.adviceTextVisible.k(minimumBalance <= BigDecimal(0))
                    viewModel.continueEnabled.k(minimumBalance > BigDecimal(0))
                    if (minimumBalance <= BigDecimal(0)) {
                        viewModel.adviceText.k(ctx.getString(StringResources.payments_up_to_date))
                    }
                }
                // Configure current balance selection
                1 -> {
                    analytics.trackEvent(
                        PaymentOptionInteractionEvent(
                            CurrentBalanceEvent(
                                amountFormatter.format(
                                    amountViewModel().currentBalance,
                                    getString(StringResources.currency_symbol)
                                )
                            )
                        )
                    )
                    val viewModel = amountViewModel()
                    val ctx = requireContext()
                    val currentBalance = amountViewModel().currentBalance
                    viewModel.minimumSelected.k(false)
                    viewModel.currentSelected.k(true)
                    viewModel.minimumInfoVisible.k(false)
                    // Advice is visible for every current-balance choice; only its text and the
                    // continue flag depend on the balance. For example, 40.00 gives the advise
                    // text with continue enabled, and 0 gives the up-to-date text with continue
                    // disabled.
                    viewModel.adviceTextVisible.k(true)
                    viewModel.continueEnabled.k(currentBalance > BigDecimal(0))
                    viewModel.adviceText.k(
                        ctx.getString(
                            if (currentBalance > BigDecimal(0)) StringResources.current_payment_advise_text
                            else StringResources.payments_up_to_date
                        )
                    )
                }
                // Navigate to enter other amount
                2 -> {
                    analytics.trackEvent(PaymentOptionInteractionEvent(OtherAmountEvent))
                    val viewModel = amountViewModel()
                    viewModel.minimumSelected.k(false)
                    viewModel.currentSelected.k(false)
                    viewModel.minimumInfoVisible.k(false)
                    viewModel.adviceTextVisible.k(false)
                    viewModel.continueEnabled.k(false)
                    // The flags are cleared even when there is no activity or navigator, in which
                    // case no navigation happens.
                    paymentActivity()?.navigator()?.let {
                        NavigationHelper.navigate(it, BundleKey.MAKE_A_PAYMENT_OTHER_AMOUNT)
                    }
                }
                // Proceed to payment method, the amount chosen becoming the session's (the one it pays)
                3 -> paymentActivity()?.navigator()?.let {
                    amountViewModel().session.amount = amountViewModel().selectedAmount
                    NavigationHelper.navigate(it, BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD)
                }
                // Proceed to payment method, the amount chosen becoming the session's (the one it pays)
                4 -> paymentActivity()?.navigator()?.let {
                    amountViewModel().session.amount = amountViewModel().selectedAmount
                    NavigationHelper.navigate(it, BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD)
                }
                // Finishes without checking paymentsUpToDate, unlike the branch below.
                5 -> paymentActivity()?.finish()
                // Leave the flow, finishing directly when payments are up to date
                else -> if (amountViewModel().paymentsUpToDate.d() == false) {
                    paymentActivity()?.closePaymentFlow()
                } else {
                    paymentActivity()?.finish()
                }
            }
        }
    }
}
