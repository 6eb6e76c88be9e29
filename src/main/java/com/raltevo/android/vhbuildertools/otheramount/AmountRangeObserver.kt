/*
 * Stores the minimum and current balance from a balance response, using zero for either when it is
 * missing, then re-evaluates the current amount and refreshes the screen's amount limits.
 */
package com.raltevo.android.vhbuildertools.otheramount

import com.raltevo.android.vhbuildertools.balance.BalanceResponse
import java.math.BigDecimal

class AmountRangeObserver(private val screen: OtherAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null response throws NullPointerException.
        val balanceResponse = (value as BalanceResponse?)!!
        screen.viewModel().minimumBalance = balanceResponse.balance()?.minimumBalance() ?: BigDecimal.ZERO
        screen.viewModel().currentBalance = balanceResponse.balance()?.currentBalance() ?: BigDecimal.ZERO

        screen.onAmountChanged(screen.viewModel().amount.d())
        screen.updateAmountLimits()
    }
}
