/*
 * Applies a balance response to the choose-amount screen. It stores the minimum and current
 * balances in the fragment's amount view model and writes their formatted text into the subtitle
 * and title views. It then passes values to the view model's flags for either the
 * payments-up-to-date state or the payment-options state, and finally calls updateAmountDisplay.
 * Each formatting step reads its balance back from the view model, so the value has to be stored
 * before it is formatted.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import com.raltevo.android.vhbuildertools.balance.BalanceResponse
import com.raltevo.android.vhbuildertools.balance.balanceDetails
import com.raltevo.android.vhbuildertools.balance.minimumPayment
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.text.StringFormatter
import java.math.BigDecimal

class BalanceUpdateHandler(private val fragment: ChooseAmountFragment) : (BalanceResponse) -> Unit {
    override fun invoke(response: BalanceResponse) {
        // A missing balanceDetails, or a missing amount inside it, yields BigDecimal.ZERO for that
        // balance, which then counts as cleared below.
        with(fragment) {
            // Handle minimum balance
            amountViewModel().minimumBalance = response.balanceDetails()?.minimumPayment() ?: BigDecimal.ZERO
            // With no payment activity, or no amount formatter on it, the text is the
            // currency_symbol string joined to the StringFormatter result. Otherwise the
            // activity's formatter is used with its own currencySymbol.
            val minimumBalanceText = when (val formatter = paymentActivity()?.amountFormatter()) {
                null -> StringFormatter.concat(
                    getString(StringResources.currency_symbol),
                    StringFormatter.format(
                        arrayOf("%.2f"),
                        1,
                        amountViewModel().minimumBalance.toString(),
                        "format(...)"
                    )
                )

                else -> formatter.format(amountViewModel().minimumBalance, formatter.currencySymbol)
            }
            binding.subtitleText.text = minimumBalanceText

            // Handle current balance
            amountViewModel().currentBalance = response.balanceDetails()?.currentBalance() ?: BigDecimal.ZERO
            val currentBalanceText = when (val formatter = paymentActivity()?.amountFormatter()) {
                null -> StringFormatter.concat(
                    getString(StringResources.currency_symbol),
                    StringFormatter.format(
                        arrayOf("%.2f"),
                        1,
                        amountViewModel().currentBalance.toString(),
                        "format(...)"
                    )
                )

                else -> formatter.format(amountViewModel().currentBalance, formatter.currencySymbol)
            }
            binding.titleText.text = currentBalanceText

            // Handle payments up to date logic
            val minimumCleared = amountViewModel().minimumBalance <= BigDecimal(0)
            val currentCleared = amountViewModel().currentBalance <= BigDecimal(0)
            // Only when both balances are cleared is the up-to-date state chosen; minimum 0 with
            // current 12.50 takes the else branch and keeps the payment options.
            if (minimumCleared && currentCleared) {
                val viewModel = amountViewModel()
                val ctx = requireContext()
                viewModel.minimumSelected.k(false)
                viewModel.currentSelected.k(false)
                viewModel.paymentsUpToDate.k(true)
                viewModel.otherAmountVisible.k(false)
                viewModel.paymentOptionsVisible.k(false)
                viewModel.minimumInfoVisible.k(false)
                viewModel.adviceTextVisible.k(true)
                viewModel.continueEnabled.k(false)
                viewModel.adviceText.k(ctx.getString(StringResources.payments_up_to_date))
            } else {
                // Only three flags are touched here; minimumSelected, currentSelected, adviceText
                // and the rest keep what an earlier call or click gave them.
                val viewModel = amountViewModel()
                viewModel.paymentsUpToDate.k(false)
                viewModel.otherAmountVisible.k(true)
                viewModel.paymentOptionsVisible.k(true)
            }

            // Update payment amounts
            updateAmountDisplay()
        }
    }
}
