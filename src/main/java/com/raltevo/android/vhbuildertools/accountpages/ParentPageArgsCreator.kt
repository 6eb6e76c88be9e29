/*
 * Rebuilds ParentPageArgs from a parcel by reading one Int at its current position, and supplies
 * null-filled arrays of the requested size.
 */
package com.raltevo.android.vhbuildertools.accountpages

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.screens.accountScreen.ParentPageArgs

public class ParentPageArgsCreator : Parcelable.Creator<ParentPageArgs> {

    public override fun createFromParcel(parcel: Parcel): ParentPageArgs {
        return ParentPageArgs(parcel.readInt())
    }

    public override fun newArray(size: Int): Array<ParentPageArgs?> {
        return arrayOfNulls(size)
    }
}
