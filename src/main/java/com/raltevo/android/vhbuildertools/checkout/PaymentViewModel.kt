package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.card.PaymentCard
import com.raltevo.android.vhbuildertools.checkout2.cartService
import com.raltevo.android.vhbuildertools.checkout2.orderTotal
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.h20.ApiResultViewModel
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel
import com.raltevo.android.vhbuildertools.paymentselection.PaymentSelectionState
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse
import kotlinx.coroutines.Job

/**
 * The checkout payment page's model: the result of each start-up call ([resultMap], keyed by
 * [CheckoutAction] ordinal, inherited), the credit and card sub-models the data bindings read as
 * fields, and the live data the payment callbacks post to.
 *
 * [saveState] writes the result map back under the key [ApiResultViewModel] restores it from.
 */
open class PaymentViewModel @JvmOverloads constructor(
    state: y0,
    val analyticsService: AnalyticsService? = null,
) : ApiResultViewModel(state) {

    /** The credit section's model; the bindings read it under both names. */
    @JvmField
    val paymentCreditViewModel = PaymentCreditViewModel(state, analyticsService)

    @JvmField
    val creditViewModel: PaymentCreditViewModel = paymentCreditViewModel

    @JvmField
    val cardListController = CardListController(state)

    @JvmField
    val selectionState = PaymentSelectionState()

    /** Whether a saved card is in use: the card controller's [CardListController.savedCardSelected]. */
    val useSavedCard: f0<Boolean>
        get() = cardListController.savedCardSelected

    /** The payment session shared with the payment services. */
    val sessionCache: SessionCache
        get() = SessionCache.getInstance()

    /** The result map under the name the multi-call handlers read. */
    val apiResults: LinkedHashMap<Int, MultipleApiResult>
        get() = resultMap

    /** Posts once per stored result; the page re-checks [apiResults] on each post. */
    val stateNotify: f0<ResultWrapper<Boolean>>
        get() = resultLiveData

    @JvmField
    val checkoutEvents = f0<ResultWrapper<CheckoutAction>>()

    /** Runs the start-up calls asked for on [checkoutEvents]. */
    private val startUp = PaymentStartUp(this).also { checkoutEvents.observeForever(it) }

    /** The pay button's state; [buttonActiveState] posts [PaymentState.isButtonActive] to the layout. */
    val paymentState = PaymentState()
    val buttonActiveState = f0<Boolean>(false)

    /** True once the credit wrapper is ready; observed once to start INIT_CREDIT_WRAPPER. */
    @JvmField
    val creditWrapperState = f0<Boolean>()

    val creditWrapperResult = f0<ResultWrapper<ApiFailObject>>()
    val editingCard = f0<ResultWrapper<Boolean>>()
    val initCardError = f0<Boolean>(false)

    val cardAvailable = f0<Boolean>(false)
    val creditAvailable = f0<Boolean>(false)
    val paymentEnabled = f0<ResultWrapper<Boolean>>()
    val paymentInfoState = f0<Boolean>(false)
    val paymentButtonEnabled = f0<Boolean>(true)

    val validateCartResult = f0<Boolean>()
    val cartCheckoutLiveData = f0<ResultWrapper<DeliveryRequest>>()
    val cartCheckoutData = f0<ResultWrapper<Pair<String, Int>>>()
    @Suppress("PropertyName")
    val _promoApiError = f0<ResultWrapper<ApiFailObject>>()

    val loading = f0<ResultWrapper<Boolean>>()
    val loadingEvent = f0<ResultWrapper<Any?>>()
    val errorState = f0<ResultWrapper<ApiFailObject>>()
    val errorLiveData = f0<ResultWrapper<SnackbarMessage>>()
    val promotionDetails = f0<PromotionDetailsResponse>()
    val binAccepted = f0<ResultWrapper<Boolean>>()
    val payWithCredit = f0<ResultWrapper<Boolean>>()

    /** The customer's details; null until the first fetch answers. */
    val customerDetailsResponse = f0<CustomerDetailsResponse>()
    val customerDetails: f0<CustomerDetailsResponse>
        get() = customerDetailsResponse

    val placeOrderButtonText = f0<String>()
    val orderTotalText = f0<String>()
    val nextDayLabel = f0<String?>()

    /** The make-a-payment session (card, message, loading flag) the payment screens share. */
    val session: MakeAPaymentViewModel
        get() = MakeAPaymentViewModel.getInstance()

    /** The session's card, as last copied into this model. */
    val selectedCardLiveData = f0<PaymentCard?>()
    val loadingLiveData = f0<Boolean>(false)
    var errorMessage: String? = null

    var resetStateJob: Job? = null
    var isRefreshing = false
    var updateOnResume = false
    var partPaymentFailed = false
    var paymentInitiated = false
    var cardinalContinueStarted = false
    var customerId: String? = null
    var mid: String? = null
    var cardinalJti: String? = null
    var selectedTradingTitleId: String? = null

    private var cleared = false

    /** A 3-D Secure challenge to run: (transaction id, continue payload); the page's CardinalContinueObserver runs it. */
    val cardinalContinue = f0<ResultWrapper<Pair<String?, String?>>>()

    /** The challenge passed (CardinalValidationNotifier): the card is authorised with the challenge's JWT. */
    fun proceedToCardinal() = com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.proceedAfterChallenge(this)

    /** The challenge failed or could not run. */
    fun onCardinalFailed() = com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.onChallengeFailed(this)

    /** What a card payment from this page pays: the bag's total (the make-a-payment page pays the amount chosen). */
    open fun amountToPay(): java.math.BigDecimal? = cartService.orderTotal(null, true)

    /** The bag a payment from this page pays for; none for a payment into the account. */
    open fun cartToPay(): String? = cartService.cartId()

    /** The name of a card authorisation from this page. */
    open val cardRequestName: String
        get() = "ptCardAuthorization"

    /** The card typed into this page's card form. */
    open fun enteredCard(): com.raltevo.android.vhbuildertools.payment3.TypedCard? =
        com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.typedCard(this)

    /** Stores [result] for [event] (a [CheckoutAction] ordinal) and notifies [stateNotify]. */
    fun emit(event: Int, result: MultipleApiResult) = putResult(event, result)

    fun showInitCardError(show: Boolean) {
        initCardError.k(show)
    }

    /** False once the model is cleared; callbacks arriving later drop their answer. */
    fun isActive(): Boolean = !cleared

    /** Whether an accepted card may still be paid with ([BinValidationCallback]). GUESSED: while the model is active. */
    fun canPay(): Boolean = isActive()

    /** Where a card the BIN check declined is told ([BinValidationCallback]): the page's snackbar event ([errorLiveData]). */
    open val declineResult: f0<ResultWrapper<SnackbarMessage>>
        get() = errorLiveData

    open fun saveState() {
        state.f(HashMap(resultMap), "multipleApiResultMap")
    }

    override fun onCleared() {
        cleared = true
        checkoutEvents.removeObserver(startUp)
        resetStateJob?.cancel()
        resetStateJob = null
        super.onCleared()
    }

    companion object {
        /** Kept for the Java callers that read it before touching the model (always 0). */
        const val CLASS_INIT = 0

        /**
         * The non-fatal log event of a card payment's failure, by its request's payment type. GUESSED: one event,
         * the name the page's fraud-profile failure logs under, for every type.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun resolveLogTag(paymentType: String?): String = "native_checkout_payment_error"

        /** [resolveLogTag], under the name the BIN check's callback uses (it passes the card's type). */
        @JvmStatic
        fun buildErrorKey(cardType: String?): String = resolveLogTag(cardType)
    }
}
