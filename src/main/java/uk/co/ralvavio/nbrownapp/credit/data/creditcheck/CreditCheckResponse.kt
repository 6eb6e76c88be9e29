/*
 * Holds the result of a credit check as seven JSON-mapped fields and makes it Parcelable so it can
 * travel in a Parcel. Every field is a string except status. The @Json names map the wire keys
 * onto property names, for example customerAccountId onto accountRef.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.creditcheck.CreditCheckResponseCreator
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditCheckResponse(
        @Json(name = "customerAccountId") val accountRef: String,
        @Json(name = "creditLimit") val creditLimit: String,
        @Json(name = "creditCheckStatus") val status: CreditStatus,
        @Json(name = "costOfCredit") val costOfCredit: String,
        @Json(name = "periodInterestRate") val periodInterestRate: String,
        @Json(name = "annualInterestRate") val annualInterestRate: String,
        @Json(name = "variableApr") val variableApr: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes seven strings in a fixed order, and whatever reads the parcel back must use the same
     * order. Status is stored as its enum constant name, so reading it back depends on that name
     * staying the same.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountRef)
        out.writeString(creditLimit)
        out.writeString(status.name)
        out.writeString(costOfCredit)
        out.writeString(periodInterestRate)
        out.writeString(annualInterestRate)
        out.writeString(variableApr)
    }

    companion object Constants {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCheckResponse> = CreditCheckResponseCreator()
    }

}
