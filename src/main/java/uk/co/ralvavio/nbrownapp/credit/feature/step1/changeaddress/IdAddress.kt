/*
 * Carries an optional id together with an Address through a Parcel. writeToParcel writes id first
 * and address second, so IdAddressCreator must read them back in that same order.
 */
package uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.changeaddress.IdAddressCreator
import uk.co.ralvavio.nbrownapp.utils.Address

class IdAddress(val id: String?, val address: Address) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(address, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdAddress> = IdAddressCreator()
    }
}
