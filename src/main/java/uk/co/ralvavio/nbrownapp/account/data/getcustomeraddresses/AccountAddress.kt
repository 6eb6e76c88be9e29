package uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.customeraddress.AccountAddressCreator
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/** The account (billing) address: lines only, no address-book id. */
data class AccountAddress(val addressDetails: AddressDetails) : AddressesResponse {

    override fun a(): AddressDetails = addressDetails

    override fun b(): String? = null

    override fun describeContents(): Int = 0

    /** Only the [AddressDetails] fields, as [AccountAddressCreator] reads them back. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        addressDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddress> = AccountAddressCreator()
    }
}
