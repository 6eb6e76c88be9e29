package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Model of the payment method page (bound as fragment_make_a_payment_payment_method's payment
 * model): the card payment of the amount chosen on the earlier pages.
 *
 * The balances and the info-box states are the flow's, read from its shared [PaymentAmountState]
 * ([amountState], handed over by the page); the amount is the make-a-payment session's. Built by
 * the flow's factory (makepayment2.StateHandleViewModelFactory), hence the saved-state handle.
 */
class PaymentMethodViewModel(state: y0) : PaymentViewModel(state) {

    /** The payment flow's shared model; set by the page. */
    var amountState: PaymentAmountState? = null
        set(value) {
            field = value
            if (value != null) refreshAmounts()
        }

    /** The current balance, formatted. */
    val currentBalance = f0<String>()

    /** The minimum payment, formatted; null before it is known. */
    val minAmount = f0<String?>()

    /** What has been paid so far in this flow (none until a payment goes through). */
    val paid = f0<BigDecimal?>()

    /** The text of the paid-so-far info box. */
    val paidTotalTotalText = f0<String>()

    /** Posted when the page's info boxes are to be emptied. */
    val resetInfoBoxes = f0<Unit>()

    /** Posted when the chosen payment (full or minimum) changed. */
    val paymentMethodUpdated = f0<Unit>()

    /** Posted when the minimum/maximum status changed. */
    val minMaxStatusUpdated = f0<Unit>()

    /** True when the page was reached going forward from the amount pages (not coming back to it). */
    var isForward: Boolean = true

    // Before the flow's model is known both options are clickable, as they start there.
    private val currentBalanceClickable = f0(true)
    private val minBalanceClickable = f0(true)

    /** The current balance option is clickable ([PaymentAmountState.currentBalanceClickableObserver]). */
    val currentBalanceClickableObserver: f0<Boolean>
        get() = amountState?.currentBalanceClickableObserver ?: currentBalanceClickable

    /** The minimum payment option is clickable ([PaymentAmountState.minBalanceClickableObserver]). */
    val minBalanceClickableObserver: f0<Boolean>
        get() = amountState?.minBalanceClickableObserver ?: minBalanceClickable

    /** The texts of the page's content ([PaymentContent]). */
    val paymentContent: PaymentContent
        get() = PaymentContent(amountState?.greenInfoBoxText?.d().orEmpty())

    /** The minimum/maximum status box is shown: the minimum payment option was chosen. */
    val shouldShowMinMaxStatusBox: Boolean
        get() = amountState?.minimumPaymentSelected?.d() == true

    /** The amount to pay is less than the current balance. */
    val isPartialPayment: Boolean
        get() {
            val amount = MakeAPaymentViewModel.getInstance().amount ?: return false
            val balance = amountState?.currentBalance ?: return false
            return amount < balance
        }

    /** Formats the flow's balances again and tells the page its payment and status changed. */
    fun refreshAmounts() {
        val state = amountState ?: return
        currentBalance.k(format(state.currentBalance))
        minAmount.k(format(state.minimumBalance))
        val paidSoFar = paid.d()
        paidTotalTotalText.k(format(paidSoFar ?: BigDecimal.ZERO))
        paymentMethodUpdated.k(Unit)
        minMaxStatusUpdated.k(Unit)
    }

    /** Saves the page's state ([saveState]). */
    fun onSave() = saveState()

    /** Public, as the page clears its model when its view goes. */
    public override fun onCleared() = super.onCleared()

    private fun format(amount: BigDecimal): String =
        NumberFormat.getCurrencyInstance().apply { currency = GBP }.format(amount)

    private companion object {
        /** The app's amounts are in pounds (common.TextFormatter's currency). */
        val GBP: Currency = Currency.getInstance("GBP")
    }
}

/** The page's content texts: the advice box's text ([greenInfoBoxText]). */
class PaymentContent(val greenInfoBoxText: String)
