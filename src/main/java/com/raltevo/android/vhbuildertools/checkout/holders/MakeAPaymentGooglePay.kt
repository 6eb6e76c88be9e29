package com.raltevo.android.vhbuildertools.checkout.holders

import com.raltevo.android.vhbuildertools.checkout.PayCallCoroutine
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.common.TextFormatter

/**
 * The make-a-payment page's Google Pay button (ClickDispatcher case 11): blocks the button and runs
 * the "pay_call" for the customer's trading title ([PayCallCoroutine], whose callback puts the
 * INIT_MID_DETAILS result the page observes). Without the customer's details there is no trading
 * title to pay against, and [onError] reports it. [activity] and [formatter] stay with the page, whose
 * result observer shows the outcome.
 */
internal fun PaymentViewModel.onPayment(
    activity: Any?,
    formatter: TextFormatter?,
    onDisable: () -> Unit,
    onError: () -> Unit,
    isMakeAPayment: Boolean,
) {
    val tradingTitleId = customerDetailsResponse.d()?.accountTradingTitleId
    if (tradingTitleId.isNullOrEmpty()) {
        onError()
        return
    }
    onDisable()
    PayCallCoroutine(tradingTitleId, this, isMakeAPayment)()
}
