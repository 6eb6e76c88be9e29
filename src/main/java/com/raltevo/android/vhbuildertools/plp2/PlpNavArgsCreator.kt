/*
 * Rebuilds PlpNavArgs from a Parcel by reading its fields back one after another, and makes typed
 * arrays for Parcelable.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

public class PlpNavArgsCreator : Parcelable.Creator<PlpNavArgs> {
    /**
     * Reads must follow the order and types the parcel was written with, or every later field is
     * misread.
     */
    override fun createFromParcel(parcel: Parcel): PlpNavArgs {
        return PlpNavArgs(
            queryParams = parcel.readParcelable<CatalogueSearchQuery>(PlpNavArgs::class.java.classLoader),
            startCategory = parcel.readString(),
            fromPlpContent = parcel.readInt() != 0,
            brandName = parcel.readString(),
            noStockCodes = arrayListOf<Serializable?>().apply {
                // The element count comes first, so a count of 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable())
                }
            }
        )
    }

    override fun newArray(size: Int): Array<PlpNavArgs?> = arrayOfNulls(size = size)
}
