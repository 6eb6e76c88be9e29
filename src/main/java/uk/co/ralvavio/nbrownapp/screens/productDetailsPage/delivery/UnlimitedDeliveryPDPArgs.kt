/*
 * Carries one product SKU string between screens as a Parcelable; writeToParcel stores only the
 * sku, and reading it back is handed to an external creator exposed as the static CREATOR field.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.delivery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.deliverysubscription.UnlimitedDeliveryPdpArgsCreator

@Keep
data class UnlimitedDeliveryPDPArgs(val sku: String = "") : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlimitedDeliveryPDPArgs> =
            UnlimitedDeliveryPdpArgsCreator()
    }
}
