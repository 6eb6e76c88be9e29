/*
 * Handles clicks on the payment options sheet, choosing behavior by the action id the adapter
 * assigned when it bound each button. Every branch reaches the presenter by casting the adapter's
 * callback to CheckoutPresenterHolder, so a callback of another type throws. Each branch checks
 * whether the holder's action is INIT_CARD, acts on the view model, and then dismisses the
 * checkout activity's dialog. Id 0 starts payment; ids 1 and 2 show card entry or select a card,
 * then report a primary or secondary choice.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.View
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPresenterHolder
import com.raltevo.android.vhbuildertools.screens.dismissDialog

internal class CheckoutClickListener(
    private val owner: PaymentOptionsAdapter,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            // Id 0 is the one given to the header button.
            0 -> {
                val callback: CheckoutPresenterHolder =
                    owner.callback as CheckoutPresenterHolder
                val presenter = callback.presenter
                // Only start the payment flow once
                if (!presenter.viewModel.paymentInitiated) {
                    // The flag is set before initCard or processPayment runs, so a second click
                    // finds it set and only dismisses the dialog.
                    presenter.viewModel.paymentInitiated = true
                    if (callback.action == CheckoutAction.INIT_CARD) {
                        presenter.viewModel.initCard(false)
                    } else {
                        presenter.awaitingPayment = true
                        PaymentViewModel.processPayment(presenter.viewModel, true, presenter.paymentDetails, true)
                    }
                }

                // Dismissal runs even when payment was already initiated; the safe calls skip it
                // when there is no activity or dialog helper.
                presenter.getCheckoutActivity()?.dialogHelper?.dismissDialog()
            }
            1 -> {
                val callback: CheckoutPresenterHolder =
                    owner.callback as CheckoutPresenterHolder
                val presenter = callback.presenter
                if (callback.action == CheckoutAction.INIT_CARD) {
                    presenter.showCardEntry()
                } else {
                    presenter.viewModel.selectCard(false)
                }
                // The enabled value is read after the card step above, so it reflects any change
                // that step made to paymentState.
                presenter.onPrimaryOptionSelected(presenter.viewModel.paymentState.enabled.value)

                presenter.getCheckoutActivity()?.dialogHelper?.dismissDialog()
            }
            else -> {
                val callback: CheckoutPresenterHolder =
                    owner.callback as CheckoutPresenterHolder
                val presenter = callback.presenter
                if (callback.action == CheckoutAction.INIT_CARD) {
                    presenter.showCardEntry()
                } else {
                    presenter.viewModel.selectCard(false)
                }
                presenter.onSecondaryOptionSelected(presenter.viewModel.paymentState.enabled.value)

                presenter.getCheckoutActivity()?.dialogHelper?.dismissDialog()
            }
        }
    }
}
