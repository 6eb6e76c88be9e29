/*
 * Holds customer account details parsed from JSON by Gson, with each field bound to its JSON key
 * through SerializedName. It is Serializable, so the whole object can be written out at once,
 * which also needs AccountAddress2 and ContactDetails to be serializable. Besides storing values,
 * it derives one flag from the two previous-order fields.
 */
package com.raltevo.android.vhbuildertools.account2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Money values are BigDecimal and are nullable, so they can be absent. creditAccount and the two
 * pandp fields are var, so they can change after parsing. For eligibility, a null telephone flag
 * counts as no order placed: null telephone with false web gives true, while either flag set to
 * true gives false.
 */
data class CustomerDetailsResponse(
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    @SerializedName("accountAddress") val accountAddress: AccountAddress2,
    @SerializedName("contactDetails") val contactDetails: ContactDetails,
    @SerializedName("creditLimit") val creditLimit: BigDecimal?,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("dateOfLastOrder") val dateOfLastOrder: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("availableCredit") val availableCredit: BigDecimal?,
    @SerializedName("accountTradingTitleId") val accountTradingTitleId: String,
    @SerializedName("creditAccount") var creditAccount: Boolean,
    @SerializedName("arrearsStatus") val arrearsStatus: String,
    @SerializedName("previousTelephoneOrderPlaced") val previousTelephoneOrderPlaced: Boolean?,
    @SerializedName("previousWebOrderPlaced") val previousWebOrderPlaced: Boolean,
    @SerializedName("adminCharge") val adminCharge: BigDecimal?,
    @SerializedName("creditUpsell") val creditUpsell: Boolean?,
    @SerializedName("pandpStatusCode") var pandpStatusCode: String?,
    @SerializedName("pandpEndDate") var pandpEndDate: String?,
    @SerializedName("loyaltyOptIn") val loyaltyOptIn: String?,
    @SerializedName("loyaltySendEmail") val loyaltySendEmail: Boolean?,
    @SerializedName("loyaltyScore") val loyaltyScore: Int?,
    @SerializedName("estatementsOptIn") val estatementsOptIn: Boolean?,
    @SerializedName("directDebitActiveIndicator") val directDebitActiveIndicator: Boolean?,
    /** The site the customer's account belongs to (the delivery subscription request needs it). */
    @SerializedName("websiteIdentifier") val websiteIdentifier: String? = null
) : Serializable {
    /** True when neither a telephone order nor a web order has been placed before. */
    val isWebOrderEligible: Boolean
        get() = previousTelephoneOrderPlaced != true && !previousWebOrderPlaced
}
