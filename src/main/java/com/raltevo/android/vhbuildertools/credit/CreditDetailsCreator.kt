package com.raltevo.android.vhbuildertools.credit

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails

/** Reads a [CreditDetails] back in its write order: limit, annual rate, variable APR. */
internal class CreditDetailsCreator : Parcelable.Creator<CreditDetails> {
    override fun createFromParcel(parcel: Parcel): CreditDetails =
        CreditDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<CreditDetails?> = arrayOfNulls(size)
}
