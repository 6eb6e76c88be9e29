package com.raltevo.android.vhbuildertools.paymentapi

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A card authorisation the payment-transaction service is asked to make: how the order is paid
 * ([paymentType]), the card (type, scheme and token), the amount, a name for the request in logs,
 * and the 3-D Secure JWT once the Cardinal session has produced one.
 */
class ApiRequest(
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("cardType") private val cardType: String? = null,
    @SerializedName("cardToken") private val cardToken: String? = null,
    @SerializedName("amount") private val amount: BigDecimal? = null,
    @SerializedName("scheme") private val scheme: String? = null,
    @SerializedName("requestName") private val requestName: String? = null
) : Serializable {

    @SerializedName("cardinalJwt")
    private var cardinalJwt: String? = null

    fun cardType(): String? = cardType

    fun cardToken(): String? = cardToken

    fun amount(): BigDecimal? = amount

    fun scheme(): String? = scheme

    fun requestName(): String? = requestName

    fun cardinalJwt(): String? = cardinalJwt

    fun setCardinalJwt(jwt: String?) {
        cardinalJwt = jwt
    }
}
