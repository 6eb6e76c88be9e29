package uk.co.ralvavio.nbrownapp.credit.data.documents

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.credit.CreditDetailsCreator
import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

@c0(generateAdapter = true)
class CreditDetails(
    @w(name = "creditLimit") val creditLimit: String,
    @w(name = "annualInterestRate") val annualInterestRate: String,
    @w(name = "variableApr") val variableApr: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout is this order; CREATOR must read the three strings back in the same order.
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
