/*
 * Holds the payment-credit screen's display values and flags, most of them obtained from the state
 * object under string keys, along with a combined flag and a remaining-credit figure. The three f0
 * warnings created directly are not keyed; init formats stored text into them only when that text
 * exists. combinedState is registered against both isCardPaymentOnly and isCreditServiceError,
 * each through its own merger. getRemainingCredit reads creditDetails and the shared
 * CheckoutCartService instance each time it is called.
 */
package com.raltevo.android.vhbuildertools.paymentcredit

import com.raltevo.android.vhbuildertools.a50.CreditStateMerger
import com.raltevo.android.vhbuildertools.a50.ObserverAdapter
import com.raltevo.android.vhbuildertools.a50.ServiceStateMerger
import com.raltevo.android.vhbuildertools.cart.PaymentCompanionHolder
import com.raltevo.android.vhbuildertools.g6.d0
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.yy.BalanceResponse
import java.math.BigDecimal

class PaymentCreditViewModel(
    val state: y0,
    val listener: AnalyticsService? = null
) {

    @JvmField val checkoutContent: f0<CharSequence?> = state.c("paymentCredit_checkoutContent")
    /**
     * Unlike the other members this is a var, and getRemainingCredit reads it on every call, so
     * assigning it later changes that result.
     */
    var creditDetails: BalanceResponse? = state.b("paymentCredit_creditDetails")

    val availableSpendText: f0<CharSequence?> = state.c("paymentCredit_availableSpendText")

    val brandDrawableId: f0<CharSequence?> = state.c("paymentCredit_brandDrawableId")
    @JvmField val existPayWithTitle: f0<CharSequence?> = state.c("paymentCredit_existPayWithTitle")
    /**
     * Not obtained from state; init calls k on it only if state.b returns a non-null string for
     * its key.
     */
    @JvmField val exceedCreditLimitWarning = f0<CharSequence?>()

    @JvmField val showCreditPromotion = state.d("paymentCredit_showCreditPromotion", true, true)
    val isExistCreditCustomer = state.d("paymentCredit_isExistCreditCustomer", false, true)

    val isCreditArrears = state.d("paymentCredit_isCreditArrears", false, true)
    val arrearsWarning = f0<CharSequence?>()
    val arrearsAdminChargeText = f0<CharSequence?>()
    /**
     * These three keys, like those for isCardPaymentOnly and isCreditServiceError, lack the
     * paymentCredit_ prefix that the other keys carry.
     */
    val arrearsShowPhoneNumberMessage = state.d("arrearsShowPhoneNumberMessage", false, true)
    val arrearsShowMakeAPaymentBtn = state.d("arrearsShowMakeAPaymentBtn", false, true)
    val arrearsShowAlternativePaymentMessage = state.d("arrearsShowAlternativePaymentMessage", false, true)

    val isCardPaymentOnly = state.d("isCardPaymentOnly", false, true)
    val isCreditServiceError = state.d("isCreditServiceError", false, true)

    val isPartPayment = state.d("paymentCredit_isPartPayment", false, true)
    @JvmField val phoneText: f0<CharSequence?> = state.c("paymentCredit_phoneText")

    // True while neither card-only payment nor a credit service error is set.
    val combinedState: d0<Boolean>

    init {
        // The same predicate instance goes to both mergers, so both sources feed one rule.
        val booleanPop = BothNotTrue
        combinedState = d0<Boolean>()
        // Each merger receives the output, the predicate and both flags, and one is registered per
        // source below.
        val merger = CreditStateMerger(combinedState, booleanPop, isCardPaymentOnly, isCreditServiceError)
        combinedState.m(isCardPaymentOnly, ObserverAdapter(merger))
        val merger2 = ServiceStateMerger(combinedState, booleanPop, isCardPaymentOnly, isCreditServiceError)
        combinedState.m(isCreditServiceError, ObserverAdapter(merger2))

        // k is skipped when state.b returns null here; the two arrears blocks below follow the
        // same pattern, each passing null as formatText's second argument.
        var savedExceedCreditLimitWarning: String? = state.b("paymentCredit_exceedCreditLimitWarningText")
        savedExceedCreditLimitWarning?.let {
            exceedCreditLimitWarning.k(
                PaymentCompanionHolder.companion.formatText(it, null))
        }

        var savedArrearsWarning: String? = state.b("paymentCredit_arrearsWarningText")
        savedArrearsWarning?.let {
            arrearsWarning.k(
                PaymentCompanionHolder.companion.formatText(it, null))
        }

        var savedArrearsAdminChargeText: String? = state.b("paymentCredit_arrearsAdminChargeText")
        savedArrearsAdminChargeText?.let {
            arrearsAdminChargeText.k(
                PaymentCompanionHolder.companion.formatText(it, null))
        }
    }

    /**
     * Subtracts the credit amount in creditDetails from calculateTotal(null, true), treating
     * either missing value as zero. For example, a total of 100 and a credit of 40 give 60, no
     * creditDetails gives 100, and a credit of 150 gives -50 because nothing clamps the result.
     */
    fun getRemainingCredit(): BigDecimal {
        val creditPrice =
            creditDetails?.getCredit()?.getAmount() ?: BigDecimal.ZERO
        val creditLimit =
            CheckoutCartService.getInstance().calculateTotal(null, true) ?: BigDecimal.ZERO
        return creditLimit.subtract(creditPrice)
    }

    companion object {

    }
}
