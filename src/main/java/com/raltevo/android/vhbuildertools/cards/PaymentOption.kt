package com.raltevo.android.vhbuildertools.cards

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import java.io.Serializable

/**
 * A payment card saved on the customer's account, as the payment card service returns it (Gson),
 * or the service's error payload (see [isError]).
 */
data class PaymentOption(
    @SerializedName("bin")
    val bin: String? = null,

    @SerializedName("panSuffix")
    val panSuffix: String? = null,

    @SerializedName("cardToken")
    val cardToken: String? = null,

    /** Expiry as yyyyMM, e.g. "202512". */
    @SerializedName("expiryDate")
    val expiryDate: String? = null,

    @SerializedName("cardType")
    val cardType: String? = null,

    @SerializedName("cardDescription")
    val cardDescription: String? = null,

    @SerializedName("cardStatus")
    val cardStatus: String? = null,

    @SerializedName("billingAddress")
    val billingAddress: BillingAddress? = null,

    @SerializedName("accountNumber")
    val accountNumber: String? = null,

    @SerializedName("defaultCardIndicator")
    val defaultCardIndicator: Boolean? = null,

    @SerializedName("instrumentToken")
    val instrumentToken: String? = null,

    @SerializedName("activateIndicator")
    val activateIndicator: Boolean? = null,

    @SerializedName("customerFirstName")
    val customerFirstName: String? = null,

    @SerializedName("maxCardLimit")
    val maxCardLimit: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Serializable {

    /** The card's id: its token, under which the session cache keeps it. */
    val cardId: String?
        get() = cardToken

    /** Whether this is the account's default card. */
    val isDefault: Boolean?
        get() = defaultCardIndicator

    /** True when the body is an error payload rather than a card: its status is not SUCCESS. */
    val isError: Boolean
        get() = !STATUS_SUCCESS.equals(status, ignoreCase = true)

    private companion object {
        const val STATUS_SUCCESS = "SUCCESS"
    }
}
