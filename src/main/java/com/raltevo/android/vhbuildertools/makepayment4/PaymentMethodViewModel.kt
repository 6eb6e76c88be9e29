package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.cards.ScreenName
import com.raltevo.android.vhbuildertools.cardtype.CardType
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.paymentOptions
import com.raltevo.android.vhbuildertools.checkout2.selectedSavedCard
import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.payment3.CheckoutPayments
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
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

    /** The pay button of the review sheet may be used (cleared while a payment runs). */
    val isPayEnabled = f0(true)

    /** Messages the page shows as snackbars. */
    val snackbarEvent = f0<ResultWrapper<SnackbarMessage>>()

    /** A card the BIN check declined is told in the page's info box, as its other messages ([snackbarEvent]). */
    override val declineResult: f0<ResultWrapper<SnackbarMessage>>
        get() = snackbarEvent

    /** The page's loading flag ([loading]). */
    val loadingState: f0<ResultWrapper<Boolean>>
        get() = loading

    /** The customer's saved cards have been loaded. */
    val cardsLoaded = f0(false)

    /** The payment as the review sheet shows it. */
    val paymentDetails: MakeAPaymentDetails
        get() {
            val customer = session.cardDetails
            val account = AuthManagerHolder.getInstance().userDataState.value?.accountRef
            return MakeAPaymentDetails(
                customer?.let { "${it.firstName} ${it.lastName}" }, account?.let(::PaymentAccount), account, session.amount
            )
        }

    /** How the customer pays: the scheme of the saved card chosen, else of the number typed. */
    val paymentMethodState: PaymentMethodState
        get() = PaymentMethodState(
            cardListController.selectedOption?.let { card -> CardType.entries.firstOrNull { it.getCode() == card.cardType?.uppercase() } }
                ?: CardTypeTextWatcher.cardTypeOf(cardListController.cardDetails.cardNumber.d().orEmpty().filter(Char::isDigit))
        )

    /** A payment of [amount] can be made: above zero, with a saved card chosen or a complete typed card. */
    @Suppress("UNUSED_PARAMETER")
    fun validatePayment(amount: BigDecimal, screen: ScreenName, showErrors: Boolean): Boolean =
        amount.signum() > 0 && (cardListController.selectedOption != null || enteredCard()?.isComplete() == true)

    /**
     * Pays the amount chosen into the customer's account with the card in use (the checkout's card payment, see
     * [CheckoutPayments]); the amount, formatted, is what the confirmation page names.
     */
    fun makePayment() {
        session.paymentMethod = session.amount?.let(::format)
        session.isProcessing = false
        paymentOptions.selectedSavedCard = cardListController.selectedOption
        CheckoutPayments.payByCard(this)
    }

    /**
     * Pays the amount chosen into the customer's account with the card the Google Pay sheet returned (its token in
     * the model's Google Pay state, [CheckoutPayments.payWithGooglePay]); the confirmation page then names Google Pay
     * (it reads the session's isProcessing as its isGooglePay).
     */
    fun payWithGooglePay() {
        session.paymentMethod = session.amount?.let(::format)
        session.isProcessing = true
        CheckoutPayments.payWithGooglePay(this, null)
    }

    /** The amount chosen on the amount pages (the make-a-payment session's). */
    override fun amountToPay(): BigDecimal? = session.amount

    /** A payment to the account pays for no bag. */
    override fun cartToPay(): String? = null

    /** GUESSED: the name the transaction service tells an account payment by (the bag's is ptCardAuthorization). */
    override val cardRequestName: String
        get() = "ptMakeAPayment"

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

/** What the review sheet shows of the payment: the customer, their account, the reference and the amount. */
class MakeAPaymentDetails(val customerName: String?, val account: PaymentAccount?, val reference: String?, val amount: BigDecimal?)

/** The customer's account the payment goes to. */
class PaymentAccount(private val number: String) {
    fun number(): String = number
}

/** How the customer pays: the card scheme [selected]. */
class PaymentMethodState(val selected: CardType?)
