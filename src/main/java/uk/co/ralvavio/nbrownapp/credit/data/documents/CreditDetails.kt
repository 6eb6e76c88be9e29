/*
 * Three credit figures as strings, mapped to JSON keys of the same names and passable between
 * Android components as a Parcelable.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.credit.CreditDetailsCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class CreditDetails(
    @Json(name = "creditLimit") val creditLimit: String,
    @Json(name = "annualInterestRate") val annualInterestRate: String,
    @Json(name = "variableApr") val variableApr: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in declaration order; CREATOR has to read them back in this same
     * order or the values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.creditLimit)
        out.writeString(this.annualInterestRate)
        out.writeString(this.variableApr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditDetails> = CreditDetailsCreator()
    }
}
