/*
 * Parcelable result of the size bottom sheet, holding the chosen sku7 (possibly null) and a click
 * flag.
 */
package uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.sizepicker.SizeResultCreator

class SizeResult(val selectedSku7: String?, val isZaldeNexClicked: Boolean) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes the string and then the flag as 1 or 0, so SizeResultCreator has to read them back in
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedSku7)
        out.writeInt(if (isZaldeNexClicked) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeResult> = SizeResultCreator()
    }
}
