/*
 * Parcelable creator that rebuilds FreeFormatNavArgs from one int read from the parcel.
 */
package com.raltevo.android.vhbuildertools.cta

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.screens.freeFormat.FreeFormatNavArgs

class FreeFormatNavArgsCreator : Parcelable.Creator<FreeFormatNavArgs> {
    /**
     * Reads a single int, so the parcel must hold that int first.
     */
    override fun createFromParcel(source: Parcel) = FreeFormatNavArgs(source.readInt())
    override fun newArray(size: Int) = arrayOfNulls<FreeFormatNavArgs?>(size)
}
