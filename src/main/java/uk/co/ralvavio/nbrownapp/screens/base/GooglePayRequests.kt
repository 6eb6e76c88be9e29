package uk.co.ralvavio.nbrownapp.screens.base

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.raltevo.android.vhbuildertools.cardtype.CardType
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Google Pay's request (API version 2): paying by card, with the networks of the app's card types ([CardType]); for a
 * payment, the card tokenised for the card gateway under the trading title's merchant id [merchantId] (MID).
 * GUESSED: the gateway ("cybersource", the card tokenisation the payment code names) and the authentication methods.
 */
private fun googlePayRequest(merchantId: String?): JSONObject {
    val card = JSONObject().put("type", "CARD").put(
        "parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(CardType.values().map { it.getCode() }))
    )
    if (merchantId != null) {
        card.put(
            "tokenizationSpecification", JSONObject().put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", "cybersource").put("gatewayMerchantId", merchantId))
        )
    }
    return JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", JSONArray().put(card))
}

/**
 * Asks Google Pay whether the customer can pay with it here (the screen's [BaseActivityForGooglePay.paymentsClient],
 * isReadyToPay) and answers [callback] on the main thread; without the payments client (native flows off) it can't.
 */
fun BaseActivityForGooglePay.isGooglePayReady(callback: (Boolean) -> Unit) {
    if (!FeatureFlags.isEnabled()) return callback(false)
    paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(googlePayRequest(null).toString()))
        .addOnCompleteListener { callback(it.isSuccessful && it.result == true) }
}

/**
 * Opens Google Pay's sheet to pay [amount] (GBP) to [merchantName] under its merchant id [merchantId]: the payments
 * client's loadPaymentData, resolved for request code 1000, whose result [BaseActivityForGooglePay.onActivityResult]
 * hands on (onPaymentSuccess with the card chosen, onPaymentCancelled).
 */
fun BaseActivityForGooglePay.requestGooglePayment(merchantName: String?, merchantId: String?, amount: BigDecimal) {
    val request = googlePayRequest(merchantId)
        .put("merchantInfo", JSONObject().put("merchantName", merchantName))
        .put(
            "transactionInfo", JSONObject().put("totalPriceStatus", "FINAL")
                .put("totalPrice", amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
                .put("currencyCode", "GBP").put("countryCode", "GB")
        )
    AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())), this, 1000)
}
