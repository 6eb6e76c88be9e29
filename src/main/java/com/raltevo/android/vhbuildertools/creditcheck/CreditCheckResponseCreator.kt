/*
 * Rebuilds a CreditCheckResponse from a Parcel for Android's unparcelling, reading seven strings
 * by position; the third is a CreditStatus name.
 */
package com.raltevo.android.vhbuildertools.creditcheck

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/** Reads a [CreditCheckResponse] back in the order its writeToParcel wrote the seven values. */
class CreditCheckResponseCreator : Parcelable.Creator<CreditCheckResponse> {
    override fun createFromParcel(parcel: Parcel): CreditCheckResponse {
        // Each string is forced non-null, so a null value throws; a third value that is not an
        // exact CreditStatus name makes valueOf throw IllegalArgumentException.
        return CreditCheckResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            CreditStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<CreditCheckResponse?> = arrayOfNulls(size)
}
