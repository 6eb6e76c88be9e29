package uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.raltevo.android.vhbuildertools.customeraddress.CustomerAddressCreator
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * A saved address-book entry. [addressId] is the entry's id ([b]); [addressKey] is the service's
 * own key for it.
 */
data class CustomerAddress(
    override val addressId: String?,
    val postalRegion: PostalRegion?,
    val addressName: String?,
    val addressDetails: AddressDetails,
    val addressKey: String?
) : AddressesResponse {

    override fun a(): AddressDetails = addressDetails

    override fun b(): String? = addressId

    override fun describeContents(): Int = 0

    /** Field order and the region's presence flag match [CustomerAddressCreator]. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressId)
        if (postalRegion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(postalRegion.name)
        }
        out.writeString(addressName)
        addressDetails.writeToParcel(out, flags)
        out.writeString(addressKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerAddress> = CustomerAddressCreator()
    }
}
