/*
 * Rebuilds PdpNavArgs from a Parcel by reading the sku, then an item count, then that many
 * serializable values, so the writer must use the same order. newArray gives the null-filled
 * arrays that Parcelable needs.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.PdpNavArgs

class PdpNavArgsCreator: Parcelable.Creator<PdpNavArgs> {
    override fun createFromParcel(parcel: Parcel): PdpNavArgs {
        val sku = parcel.readString()
        val numItems = parcel.readInt()
        return PdpNavArgs(sku, ArrayList<Serializable?>(numItems).apply {
            for (i in 0 until numItems) {
                add(parcel.readSerializable())
            }
        })
    }

    override fun newArray(size: Int): Array<PdpNavArgs?> {
        return arrayOfNulls(size)
    }
}
