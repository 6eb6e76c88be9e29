/*
 * A Parcelable.Creator that rebuilds UnlimitedDeliveryPDPArgs from a Parcel by passing one read
 * string, possibly null, to its constructor, and builds null-filled arrays of the requested size.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.delivery.UnlimitedDeliveryPDPArgs

class UnlimitedDeliveryPdpArgsCreator : Parcelable.Creator<UnlimitedDeliveryPDPArgs> {
    override fun createFromParcel(parcel: Parcel): UnlimitedDeliveryPDPArgs {
        return UnlimitedDeliveryPDPArgs(parcel.readString())
    }

    override fun newArray(size: Int): Array<UnlimitedDeliveryPDPArgs?> {
        return arrayOfNulls(size)
    }
}
