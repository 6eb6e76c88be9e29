package com.raltevo.android.vhbuildertools.payment3

import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.cartService
import com.raltevo.android.vhbuildertools.checkout2.orderTotal
import com.raltevo.android.vhbuildertools.checkout2.saveNotify
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.payments.BinValidationResponse
import com.raltevo.android.vhbuildertools.zy.DigitalAuthResponse
import com.raltevo.android.vhbuildertools.zy.PaymentMethod
import java.math.BigDecimal
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.ResponseBody
import retrofit2.Call
import uk.co.ralvavio.nbrownapp.R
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
 * The 3-D Secure (Cardinal) and card tokenisation (flex key) steps of the first-commit callbacks
 * are not in the build; a new card is authorised without a card token. GUESSED: that order of
 * steps (the first-commit BinValidationCallback goes on to the authorisation once the BIN is accepted).
 */
object CheckoutPayments {
    private val cardForms: MutableMap<PaymentViewModel, View> = Collections.synchronizedMap(WeakHashMap())
    private val gson = Gson()

    /** Remembers [form] (the page's card section) as the one [viewModel]'s card payment reads. */
    fun bindCardForm(viewModel: PaymentViewModel, form: View) {
        cardForms[viewModel] = form
    }

    /** The card typed into [viewModel]'s card form ([R.id.layout_card_form]), or null without a form. */
    fun typedCard(viewModel: PaymentViewModel): TypedCard? {
        val form = cardForms[viewModel] ?: return null
        fun field(id: Int): String =
            form.findViewById<View>(id)?.findViewById<EditText>(R.id.et_content)?.text?.toString().orEmpty()
        return TypedCard(field(R.id.layout_card_number), field(R.id.layout_expiry_date), field(R.id.layout_security_code))
    }

    /** Pays for the bag with the typed card: BIN check, then the authorisation. */
    fun payByCard(viewModel: PaymentViewModel) {
        val card = typedCard(viewModel)
        val bin = card?.bin
        if (card == null || bin == null || !card.isComplete()) {
            fail(viewModel, CheckoutAction.PAY_VIA_CARD, BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            return
        }
        viewModel.loadingLiveData.k(true)
        val cardService = PaymentCardServiceFactory.createPaymentCardService()
        @Suppress("UNCHECKED_CAST")
        cardService.callWithErrorEvent(
            { CardBinLookupLambda(cardService, bin).invoke() as Call<*> },
            object : ResponseCallback {
                override fun onSuccess(response: Any) {
                    val answer = parse(response, BinValidationResponse::class.java)
                    // As the first-commit BinValidationCallback: only this message accepts the card.
                    if (answer?.message?.startsWith("PAYMENT CARD BIN VALIDATION - Card Accepted") == true) {
                        authoriseCard(viewModel, card)
                    } else {
                        fail(
                            viewModel, CheckoutAction.PAY_VIA_CARD,
                            BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.message, BagError.TRANSACTION_CARD_OR_ACCOUNT_ISSUE.code
                        )
                    }
                }

                override fun onError(code: Int, message: String) = fail(viewModel, CheckoutAction.PAY_VIA_CARD, message, code)
            },
            "pay_call",
            "payment_card_service_error"
        )
    }

    private fun authoriseCard(viewModel: PaymentViewModel, card: TypedCard) {
        val amount = viewModel.cartService.orderTotal(null, true)
        val request = ApiRequest("CARD", card.scheme, null, amount, card.scheme, "ptCardAuthorization")
        viewModel.sessionCache.session = PlaceOrderPayment(cardAuthRequest = request)
        val transactions = TransactionServiceFactory.createTransactionService()
        transactions.callWithErrorEvent(
            { JsonRequestLambda(transactions, request).invoke() as Call<*> },
            authorisationCallback(viewModel, CheckoutAction.PAY_VIA_CARD),
            "pay_call",
            "payment_transaction_service_error"
        )
    }

    /**
     * Pays for the bag with the card Google Pay returned ([requestToken], else the token the
     * checkout's Google Pay state holds from the sheet) through transaction/digital.
     */
    fun payWithGooglePay(viewModel: PaymentViewModel, requestToken: String?) {
        val token = requestToken ?: viewModel.googlePayState.token
        if (token.isNullOrEmpty()) {
            fail(viewModel, CheckoutAction.DIGITAL_AUTHORIZATION, BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            return
        }
        viewModel.loadingLiveData.k(true)
        val amount: BigDecimal? = viewModel.cartService.orderTotal(null, true)
        val request = PaymentMethod(viewModel.cartService.cartId(), token, amount)
        viewModel.sessionCache.session = PlaceOrderPayment(digitalAuthRequest = request)
        val transactions = TransactionServiceFactory.createTransactionService()
        transactions.callWithErrorEvent(
            { PaymentRequestLambda(transactions, request).invoke() as Call<*> },
            authorisationCallback(viewModel, CheckoutAction.DIGITAL_AUTHORIZATION),
            "pay_call",
            "payment_transaction_service_error"
        )
    }

    /**
     * The transaction service's answer: a status SUCCESS or AUTHORIZED (the first-commit
     * DigitalAuthorizationCallback's word) is an authorised payment; any other status is refused
     * with the service's message.
     */
    private fun authorisationCallback(viewModel: PaymentViewModel, action: CheckoutAction) = object : ResponseCallback {
        override fun onSuccess(response: Any) {
            val answer = parse(response, JsonObject::class.java)
            val status = answer?.get("status")?.takeIf { it.isJsonPrimitive }?.asString
            if (status == "SUCCESS" || status == "AUTHORIZED") {
                val session = viewModel.sessionCache.session
                if (session?.digitalAuthRequest != null) {
                    session.digitalAuthResponse = DigitalAuthResponse(status, answer.get("transactionId")?.asString)
                }
                viewModel.loadingLiveData.k(false)
                viewModel.saveNotify.k(ResultWrapper(true))
            } else {
                val message = answer?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                fail(viewModel, action, message ?: BagError.GENERAL_ERROR.message, BagError.GENERAL_ERROR.code)
            }
        }

        override fun onError(code: Int, message: String) = fail(viewModel, action, message, code)
    }

    private fun <T> parse(response: Any, type: Class<T>): T? = try {
        gson.fromJson((response as ResponseBody).string(), type)
    } catch (e: JsonParseException) {
        null
    }

    private fun fail(viewModel: PaymentViewModel, action: CheckoutAction, message: String, code: Int) {
        viewModel.loadingLiveData.k(false)
        viewModel.errorState.k(ResultWrapper(ApiFailObject(action.ordinal, message, code, false)))
    }
}
