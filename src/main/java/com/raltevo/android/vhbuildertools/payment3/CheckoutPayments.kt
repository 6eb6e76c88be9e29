package com.raltevo.android.vhbuildertools.payment3

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentMethodsResultHandler
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout.handlePaymentError
import com.raltevo.android.vhbuildertools.checkout.onAuthorized
import com.raltevo.android.vhbuildertools.checkout.sendAuthorizationRequest
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.cardinal.CardinalClient
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.checkout2.paymentOptions
import com.raltevo.android.vhbuildertools.checkout2.selectedSavedCard
import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest
import com.raltevo.android.vhbuildertools.paymentapi.CardPaymentRequest
import com.raltevo.android.vhbuildertools.paymentdata.PaymentCardsFetcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.cardauth.BinValidationParams
import com.raltevo.android.vhbuildertools.checkout.BinValidationCallback
import com.raltevo.android.vhbuildertools.checkout.PaymentCardServiceCall
import com.raltevo.android.vhbuildertools.checkout.ValidateBinCoroutine
import com.raltevo.android.vhbuildertools.zy.PaymentMethod
import com.raltevo.android.vhbuildertools.yy.PayViaCreditRequest
import com.raltevo.android.vhbuildertools.checkout2.getAccountNumber
import com.raltevo.android.vhbuildertools.checkout2.layoutCardForm
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import androidx.databinding.DataBindingUtil
import java.math.BigDecimal
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.ResponseBody
import retrofit2.Call
import uk.co.ralvavio.nbrownapp.screens.checkout.googlePayState

/**
 * A card as typed into the payment page's card form: its number (spaces allowed), its expiry as
 * "MM/YY" (or "MMYY") and its security code.
 */
class TypedCard(number: String, expiry: String, val securityCode: String) {
    val digits: String = number.filter(Char::isDigit)
    private val expiryDigits = expiry.filter(Char::isDigit)

    /** The first six digits, which the card service's BIN check takes. */
    val bin: Long? get() = digits.take(6).takeIf { it.length == 6 }?.toLong()

    /** The card's brand code (VISA, MASTERCARD, MAESTRO) from its number, as the form's icon shows it. */
    val scheme: String? get() = CardTypeTextWatcher.cardTypeOf(digits)?.getCode()

    /**
     * Whether the card can be sent: a number passing its check digit, a month 01-12 with a
     * two-digit year, and a three- or four-digit security code. The expiry date is not compared
     * with today: the card service decides on an expired card.
     */
    fun isComplete(): Boolean =
        PaymentCardFragment.isValidCardNumber(digits) &&
            expiryDigits.length == 4 && expiryDigits.take(2).toInt() in 1..12 &&
            securityCode.length in 3..4 && securityCode.all(Char::isDigit)
}

/**
 * The checkout's payment once the customer has chosen how to pay (PaymentViewModel's
 * startCardPayment / startGooglePayment): the card typed into the page's form is checked by the
 * payment-card service (its BIN, [PaymentCardService]) and then authorised for the bag's total by
 * the payment-transaction service ([PaymentTransactionService], POST transaction); a Google Pay
 * card (the token in the checkout's Google Pay state) is authorised by transaction/digital. An
 * authorised payment is kept as the session's [PlaceOrderPayment] and opens the order confirmation
 * (the page's saveNotify); a refusal is shown on the page (the model's errorState, which
 * PaymentCardFragment.observePaymentState shows in the card's info box).
 * A saved card the customer chose (the saved-cards sheet) is authorised by transaction/card/{token}; when the
 * service asks for 3-D Secure (PENDING_AUTHENTICATION) the Cardinal session is started with the service's JWT and
 * the challenge runs through the page's CardinalContinueObserver; CardinalValidationNotifier then either proceeds
 * ([proceedAfterChallenge]: the card authorised by POST transaction with the challenge's JWT) or fails.
 * The make-a-payment page pays the same way the amount chosen into the customer's account, for no bag (its model's
 * [PaymentViewModel.amountToPay], [PaymentViewModel.cartToPay], [PaymentViewModel.cardRequestName], [PaymentViewModel.enteredCard]).
 * The card tokenisation (flex key) step of the first-commit callbacks is not in the build; a new card is authorised
 * without a card token.
 */
object CheckoutPayments {
    private val cardForms: MutableMap<PaymentViewModel, View> = Collections.synchronizedMap(WeakHashMap())
    private val gson = Gson()

    /**
     * Remembers [form] (the page's card section) as the one [viewModel]'s card payment reads: the one registration
     * of both card pages, the checkout's and make-a-payment's (PaymentCardFragment.observePaymentState).
     */
    fun bindCardForm(viewModel: PaymentViewModel, form: View) {
        cardForms[viewModel] = form
    }

    /** The card typed into [viewModel]'s card form (the card section's details, its layoutCardForm), or null without a form. */
    fun typedCard(viewModel: PaymentViewModel): TypedCard? =
        cardForms[viewModel]?.let { DataBindingUtil.getBinding<CheckboxInfoBoxBaseBinding>(it) }?.layoutCardForm?.let { form ->
            TypedCard(form.layoutCardNumber.etContent.text.toString(), form.layoutExpiryDate.etContent.text.toString(),
                form.layoutSecurityCode.etContent.text.toString())
        }

    /**
     * Fetches the customer's saved cards (payment-card service) into the session's cache, where the saved-cards
     * sheet lists them ([PaymentCardsFetcher], which serves the mock environment's cards from the cache);
     * [CardListController.hasSavedCards] follows and the first commit's [PaymentMethodsResultHandler] preselects the
     * default saved card (else the first; the page's option display observer) and answers the page's INIT_CARD call.
     * A failure leaves the cache as it was and goes to [onFailure].
     */
    fun loadSavedCards(viewModel: PaymentViewModel, onFailure: (String, Int) -> Unit) {
        viewModel.viewModelScope.launch {
            PaymentCardsFetcher().fetch({ cards ->
                viewModel.cardListController.hasSavedCards.k(cards.isNotEmpty())
                PaymentMethodsResultHandler(viewModel, true)(cards)
            }, onFailure)
        }
    }

    /**
     * Pays for the bag with the chosen saved card, else with the typed card: the card's request is kept in the
     * session, the first commit's BIN check runs ([PaymentCardServiceCall]; its [BinValidationCallback] tells a
     * declined card on the page and goes on to [ValidateBinCoroutine], which authorises the card: [authoriseCard]).
     */
    fun payByCard(viewModel: PaymentViewModel) {
        viewModel.paymentOptions.selectedSavedCard?.let { return payWithSavedCard(viewModel, it) }
        val card = viewModel.enteredCard()
        val bin = card?.bin
        if (card == null || bin == null || !card.isComplete()) {
            viewModel.handlePaymentError(CheckoutAction.PAY_VIA_CARD, BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            return
        }
        val request = ApiRequest("CARD", card.scheme, null, viewModel.amountToPay(), card.scheme, viewModel.cardRequestName)
        viewModel.sessionCache.session = PlaceOrderPayment(cardAuthRequest = request)
        viewModel.viewModelScope.launch(block = PaymentCardServiceCall(bin, viewModel))
    }

    /** Authorises the card of an accepted BIN check ([params]: its token, amount and scheme) for the bag. */
    fun authoriseCard(viewModel: PaymentViewModel, params: BinValidationParams) {
        val request = ApiRequest("CARD", params.scheme, params.token, params.amount, params.scheme, viewModel.cardRequestName)
        viewModel.sessionCache.session = PlaceOrderPayment(cardAuthRequest = request)
        sendCardAuthorisation(viewModel, request)
    }

    /** Authorises the card [request] for the bag (POST transaction). */
    private fun sendCardAuthorisation(viewModel: PaymentViewModel, request: ApiRequest) {
        val transactions = TransactionServiceFactory.createTransactionService()
        transactions.callWithErrorEvent(
            { JsonRequestLambda(transactions, request).invoke() as Call<*> },
            authorisationCallback(viewModel, CheckoutAction.PAY_VIA_CARD),
            "pay_call",
            "payment_transaction_service_error"
        )
    }

    /** Pays for the bag with the saved [card] (transaction/card/{token}); the card's request is kept for a 3-D Secure retry. */
    fun payWithSavedCard(viewModel: PaymentViewModel, card: PaymentOption) {
        val token = card.cardToken
        if (token == null) {
            viewModel.handlePaymentError(CheckoutAction.PAY_VIA_CARD, BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            return
        }
        viewModel.loadingLiveData.k(true)
        val amount = viewModel.amountToPay()
        val request = ApiRequest("CARD", card.cardType, token, amount, card.cardType, viewModel.cardRequestName)
        viewModel.sessionCache.session = PlaceOrderPayment(cardAuthRequest = request)
        val transactions = TransactionServiceFactory.createTransactionService()
        val payment = CardPaymentRequest(viewModel.cartToPay(), amount)
        transactions.callWithErrorEvent(
            { CardRequestLambda(transactions, token, payment).invoke() as Call<*> },
            authorisationCallback(viewModel, CheckoutAction.PAY_VIA_CARD),
            "pay_call",
            "payment_transaction_service_error"
        )
    }

    /**
     * The service asked for 3-D Secure: the Cardinal session starts with its JWT (kept as the model's cardinalJti,
     * which the challenge's answer must name) and the challenge is handed to the page ([PaymentViewModel.cardinalContinue]).
     * GUESSED: the answer's names (status PENDING_AUTHENTICATION, transactionId, payload, jwt); no response model in the tree has them.
     */
    private fun startChallenge(viewModel: PaymentViewModel, answer: JsonObject) {
        val jwt = answer.get("jwt")?.takeIf { it.isJsonPrimitive }?.asString
        if (jwt == null) {
            viewModel.onCardinalFailed()
            return
        }
        viewModel.cardinalJti = jwt
        CardinalClient.getInstance().init(jwt)
        val transactionId = answer.get("transactionId")?.takeIf { it.isJsonPrimitive }?.asString
        val payload = answer.get("payload")?.takeIf { it.isJsonPrimitive }?.asString
        viewModel.cardinalContinue.k(ResultWrapper(Pair(transactionId, payload)))
    }

    /** The challenge passed: the card's request, now carrying the challenge's JWT, is authorised (POST transaction). */
    fun proceedAfterChallenge(viewModel: PaymentViewModel) {
        val request = viewModel.sessionCache.session?.cardAuthRequest ?: return onChallengeFailed(viewModel)
        sendCardAuthorisation(viewModel, request)
    }

    /** The challenge failed or could not run: the card is refused on the page. */
    fun onChallengeFailed(viewModel: PaymentViewModel) {
        viewModel.cardinalContinueStarted = false
        viewModel.handlePaymentError(
            CheckoutAction.PAY_VIA_CARD,
            BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.message, BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.code
        )
    }

    /**
     * Pays for the bag on the customer's credit account: a [PayViaCreditRequest] for the bag's total (transaction/credit),
     * kept as the session's [PlaceOrderPayment] with the account's name, which the order confirmation shows.
     */
    fun payWithCredit(viewModel: PaymentViewModel) {
        viewModel.loadingLiveData.k(true)
        val request = PayViaCreditRequest(viewModel.cartToPay(), viewModel.amountToPay())
        viewModel.sessionCache.session = PlaceOrderPayment(
            payViaCreditRequest = request,
            creditDisplayBrandName = com.raltevo.android.vhbuildertools.brand.FeatureFlags.getAccountNumber(null)
        )
        val transactions = TransactionServiceFactory.createTransactionService()
        transactions.callWithErrorEvent(
            { transactions.service.submitCreditRequest(request) },
            authorisationCallback(viewModel, CheckoutAction.PAY_VIA_CREDIT),
            "pay_call",
            "payment_transaction_service_error"
        )
    }

    /**
     * Pays for the bag with the card Google Pay returned ([requestToken], else the token the
     * checkout's Google Pay state holds from the sheet) through transaction/digital
     * ([sendAuthorizationRequest], answered by DigitalAuthorizationCallback).
     */
    fun payWithGooglePay(viewModel: PaymentViewModel, requestToken: String?) {
        val token = requestToken ?: viewModel.googlePayState.token
        if (token.isNullOrEmpty()) {
            viewModel.handlePaymentError(CheckoutAction.DIGITAL_AUTHORIZATION, BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            return
        }
        viewModel.loadingLiveData.k(true)
        val amount: BigDecimal? = viewModel.amountToPay()
        val request = PaymentMethod(viewModel.cartToPay(), token, amount)
        viewModel.sessionCache.session = PlaceOrderPayment(digitalAuthRequest = request)
        sendAuthorizationRequest(request, viewModel)
    }

    /**
     * The transaction service's answer: a status SUCCESS is an authorised payment; any other status is refused
     * with the service's message.
     */
    private fun authorisationCallback(viewModel: PaymentViewModel, action: CheckoutAction) = object : ResponseCallback {
        override fun onSuccess(response: Any) {
            val answer = parse(response, JsonObject::class.java)
            val status = answer?.get("status")?.takeIf { it.isJsonPrimitive }?.asString
            if (status == "SUCCESS") {
                viewModel.onAuthorized()
            } else if (status == "PENDING_AUTHENTICATION" && answer != null && answer.has("payload")) {
                startChallenge(viewModel, answer)
            } else {
                val message = answer?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                viewModel.handlePaymentError(action, message ?: BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            }
        }

        override fun onError(code: Int, message: String) = viewModel.handlePaymentError(action, message, code)
    }

    private fun <T> parse(response: Any, type: Class<T>): T? = try {
        gson.fromJson((response as ResponseBody).string(), type)
    } catch (e: JsonParseException) {
        null
    }
}
