package com.raltevo.android.vhbuildertools.makepaymentamount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import java.math.BigDecimal
import java.util.Collections
import java.util.WeakHashMap

// The choose-amount page's model is the flow's PaymentAmountState (its layout binds one). The page
// and its listeners read its state under other names; the flags they add are kept in the model's
// saved state, like its own.

/** The minimum payment option is chosen ([PaymentAmountState.minimumPaymentSelected]). */
val PaymentAmountState.minimumSelected
    get() = minimumPaymentSelected

/** The current balance option is chosen ([PaymentAmountState.currentBalancePaymentSelected]). */
val PaymentAmountState.currentSelected
    get() = currentBalancePaymentSelected

/** The minimum payment info box is shown ([PaymentAmountState.warningInfoBoxVisible]). */
val PaymentAmountState.minimumInfoVisible
    get() = warningInfoBoxVisible

/** The advice box is shown ([PaymentAmountState.greenInfoBoxVisible]). */
val PaymentAmountState.adviceTextVisible
    get() = greenInfoBoxVisible

/** The advice box's text ([PaymentAmountState.greenInfoBoxText]). */
val PaymentAmountState.adviceText
    get() = greenInfoBoxText

/** The account owes nothing ([PaymentAmountState.paymentsUpToDateObserver]). */
val PaymentAmountState.paymentsUpToDate
    get() = paymentsUpToDateObserver

/** The page's continue button is enabled. */
val PaymentAmountState.continueEnabled: f0<Boolean>
    get() = savedState.d("continueEnabled", false, true)

/** The customer accepts paying the minimum now (the rest is shown as what remains). */
val PaymentAmountState.acceptMinAmount: f0<Boolean>
    get() = savedState.d("acceptMinAmount", false, true)

/** The customer accepts paying the statement balance (nothing remains). */
val PaymentAmountState.acceptPrintStatement: f0<Boolean>
    get() = savedState.d("acceptPrintStatement", false, true)

/** The amounts offered: the minimum payment and the current balance ([setUp] posts them). */
val PaymentAmountState.amountOptions: f0<List<BigDecimal>>
    get() = savedState.d("amountOptions", emptyList(), true)

/**
 * Which option is chosen: 0 the minimum payment, 1 the current balance, 2 another amount; null for none. It follows
 * the options' flags as the page's taps set them ([MakePaymentClickListener]) and the flow's other amount, so the page's amount (its observer's
 * `updateAmountDisplay`) follows each tap (a state of its own, which only [setUp] set, left it at £0.00). Each read
 * gives a new live data over the flags.
 */
val PaymentAmountState.selectedAmountOption: LiveData<Int?>
    get() = MediatorLiveData<Int?>().apply {
        val follow = Observer<Boolean> { value = chosenOption() }
        addSource(minimumPaymentSelected, follow)
        addSource(currentBalancePaymentSelected, follow)
        addSource(otherAmountObserver) { value = chosenOption() }
    }

private fun PaymentAmountState.chosenOption(): Int? = when {
    minimumPaymentSelected.d() == true -> 0
    currentBalancePaymentSelected.d() == true -> 1
    otherAmountObserver.d() != null -> 2
    else -> null
}

/** The page's loading state ([com.raltevo.android.vhbuildertools.checkout.PaymentViewModel.loadingLiveData]). */
val PaymentAmountState.isLoading
    get() = loadingLiveData

private val navigationEvents: MutableMap<PaymentAmountState, f0<ResultWrapper<BundleKey>>> =
    Collections.synchronizedMap(WeakHashMap())

/** Pages the amount page is asked to open, each handled once (one per model; not saved). */
val PaymentAmountState.navigationEvent: f0<ResultWrapper<BundleKey>>
    get() = navigationEvents.getOrPut(this) { f0() }

/** The minimum payment ([PaymentAmountState.minimumBalance]). */
val PaymentAmountState.minAmount: BigDecimal
    get() = minimumBalance

/**
 * The amount chosen: the minimum payment or the current balance when that option is chosen,
 * otherwise the other amount entered (zero without one).
 */
val PaymentAmountState.selectedAmount: BigDecimal
    get() = when {
        minimumPaymentSelected.d() == true -> minimumBalance
        currentBalancePaymentSelected.d() == true -> currentBalance
        else -> otherAmountObserver.d()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

/** The amounts the page shows for the chosen payment, kept in the model's saved state. */
val PaymentAmountState.paymentDetails: PaymentAmountDetails
    get() = PaymentAmountDetails(savedState)

/** Offers the account's two amounts ([amountOptions]). */
fun PaymentAmountState.setUp() {
    amountOptions.k(listOf(minimumBalance, currentBalance))
}

/** The amounts shown for the chosen payment, stored in [state] under their names. */
class PaymentAmountDetails(private val state: y0) {
    /** The amount shown as the payment, formatted. */
    var displayedAmount: String?
        get() = state.b("displayedAmount")
        set(value) = state.f(value, "displayedAmount")

    /** The amount previewed as paid now. */
    var previewAmount: BigDecimal?
        get() = state.b("previewAmount")
        set(value) = state.f(value, "previewAmount")

    /** [previewAmount] formatted; null without a formatter. */
    var previewAmountText: String?
        get() = state.b("previewAmountText")
        set(value) = state.f(value, "previewAmountText")
}

/** The other-amount option is offered (false once the account owes nothing). */
val PaymentAmountState.otherAmountVisible: f0<Boolean>
    get() = savedState.d("otherAmountVisible", true, true)

/** The minimum and current balance options are offered (false once the account owes nothing). */
val PaymentAmountState.paymentOptionsVisible: f0<Boolean>
    get() = savedState.d("paymentOptionsVisible", true, true)
