package com.raltevo.android.vhbuildertools.otheramount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import java.math.BigDecimal

/**
 * Model of the other-amount page (bound as fragment_other_amount's `viewModel`): the amount the
 * customer types, checked against the account's limits, and the payment set up from it.
 *
 * The limits are the payment flow's: the minimum payment and the current balance of the flow's
 * [PaymentAmountState] ([amountState], handed over by the page), so the amounts the choose-amount
 * page loaded are the ones checked here. Built by the flow's factory
 * (makepayment2.StateHandleViewModelFactory), hence the saved-state handle.
 */
class OtherAmountViewModel(val savedState: y0) : ViewModel() {

    /** The payment flow's shared model, the source of the limits; set by the page. */
    var amountState: PaymentAmountState? = null

    /** The payment set up on this page; its amount is the session's. */
    val makePayment = OtherAmountPayment(MakeAPaymentViewModel.getInstance())

    /** The outcome of the last payment made from this page. */
    val makePaymentOutcome = PaymentOutcome()

    /** The entered amount as a [BigDecimal] (zero when none); follows [enteredAmount]. */
    val enteredAmountValue = AmountLiveData()

    /**
     * False while the entered amount is over the maximum (the page shows the field amber), true
     * otherwise; null before anything is entered.
     */
    val isAmountValid = MutableLiveData<Boolean?>(null)

    /** The amount typed, null when the field is empty; setting it updates [enteredAmountValue] and [isAmountValid]. */
    val enteredAmount: f0<Double?> = object : f0<Double?>() {
        override fun setValue(value: Double?) {
            super.setValue(value)
            onAmountEntered(value)
        }
    }

    /** [enteredAmount], as the page's observers name it. */
    val amount: f0<Double?>
        get() = enteredAmount

    /** Whether the page's continue button is enabled. */
    val canContinue = MutableLiveData(false)

    /** Posted whenever the limits are read again ([refresh]). */
    val limitsChanged = MutableLiveData<Unit>()

    /** The latest date the payment can be taken on; nothing sets one yet, so it stays null. */
    val maximumDateTime = MutableLiveData<String?>(null)

    /** True once the payment is scheduled rather than taken now (protected payments). */
    val paymentScheduled = MutableLiveData(false)

    /** Posted once per executed payment; the page handles each once. */
    val paymentResult = MutableLiveData<ResultWrapper<Boolean>>()

    /** A message (string resource) to show in a dialog. */
    val dialogEvent = MutableLiveData<Int>()

    /** The page's navigation requests, handled once each. */
    val navigationEvent = MutableLiveData<ResultWrapper<BundleKey>>()

    /**
     * True for a protected payment, whose amount follows the one entered ([paymentAmount]); nothing in the tree
     * marks one yet.
     */
    val trackAmount = f0<Boolean>(false)

    /** A protected payment is scheduled instead of taken ([trackAmount]). */
    var isProtectedPayment: Boolean
        get() = trackAmount.d() == true
        set(value) = trackAmount.k(value)

    /** Whether an amount is entered. */
    val hasAmount = f0<Boolean>(false)

    /** The amount of a protected payment: set, it becomes the make-a-payment session's amount. */
    val paymentAmount: f0<BigDecimal> = object : f0<BigDecimal>() {
        override fun setValue(value: BigDecimal) {
            super.setValue(value)
            MakeAPaymentViewModel.getInstance().amount = value
        }
    }

    /** The smallest payment: the account's minimum payment, zero before it is known. */
    val minimumAmount: BigDecimal
        get() = amountState?.minimumBalance ?: BigDecimal.ZERO

    /** The largest payment: the account's current balance, zero before it is known. */
    val maximumAmount: BigDecimal
        get() = amountState?.currentBalance ?: BigDecimal.ZERO

    /** The account's minimum payment ([minimumAmount]); set, it becomes the flow's ([PaymentAmountState.minimumBalance]). */
    var minimumBalance: BigDecimal
        get() = minimumAmount
        set(value) {
            amountState?.minimumBalance = value
        }

    /** The account's current balance ([maximumAmount]); set, it becomes the flow's ([PaymentAmountState.currentBalance]). */
    var currentBalance: BigDecimal
        get() = maximumAmount
        set(value) {
            amountState?.currentBalance = value
        }

    /** Reads the limits again and checks the entered amount against them. */
    fun refresh() {
        onAmountEntered(enteredAmount.value)
        limitsChanged.value = Unit
    }

    /** Empties the entered amount. */
    fun resetAmount() {
        enteredAmount.value = null
    }

    /** Records whether the one-time payment option was chosen. */
    fun makeOneTimePayment(oneTime: Boolean) {
        makePayment.isOneTimePayment = oneTime
    }

    /**
     * Sets the payment up with the amount chosen (the selected preset, else the typed amount) and
     * posts [paymentResult]; nothing happens without an amount.
     */
    fun executePayment() {
        val amount = makePayment.selectedAmount.toBigDecimalOrNull()
            ?: enteredAmount.value?.let { BigDecimal.valueOf(it) }
            ?: return
        makePayment.amount = amount
        paymentResult.value = ResultWrapper(true)
    }

    /** Asks the page to go on to the payment (the payment method page, whose success shows the confirmation). */
    fun goToConfirmation() {
        navigationEvent.value = ResultWrapper(BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD)
    }

    /** The amount typed is also the flow's other amount ([PaymentAmountState.otherAmountObserver]), which its Google Pay button pays. */
    private fun onAmountEntered(value: Double?) {
        val amount = value?.let { BigDecimal.valueOf(it) }
        amountState?.otherAmountObserver?.k(amount?.toPlainString())
        enteredAmountValue.value = amount ?: BigDecimal.ZERO
        isAmountValid.value = amount?.let { it <= maximumAmount }
    }
}

/** Live data of an amount that is never null: zero until one is set. */
class AmountLiveData : MutableLiveData<BigDecimal>(BigDecimal.ZERO) {
    override fun getValue(): BigDecimal = super.getValue() ?: BigDecimal.ZERO
}
