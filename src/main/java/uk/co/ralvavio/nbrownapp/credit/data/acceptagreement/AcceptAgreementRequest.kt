/*
 * Holds three required values that Moshi maps to JSON keys; the status property is written under
 * the key creditCheckStatus, and the interest rate is kept as a String.
 */
package uk.co.ralvavio.nbrownapp.credit.data.acceptagreement

import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AcceptAgreementRequest(
    @Json(name = "periodInterestRate")
    val periodInterestRate: String,
    @Json(name = "creditCheckStatus")
    val status: CreditStatus,
    @Json(name = "hasOptedForAutomaticCreditIncreases")
    val hasOptedForAutomaticCreditIncreases: Boolean,
)
