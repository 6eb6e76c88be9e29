/*
 * Rebuilds SizeResult objects from a Parcel and allocates typed arrays for them, as Android
 * requires of a Parcelable creator.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult

class SizeResultCreator : Parcelable.Creator<SizeResult> {

    override fun createFromParcel(parcel: Parcel): SizeResult {
        // Reads a string, then an int whose nonzero value becomes true; this order must match how
        // SizeResult was written.
        return SizeResult(parcel.readString(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<SizeResult?> {
        // Every slot starts as null.
        return arrayOfNulls(size)
    }
}
