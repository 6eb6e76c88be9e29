/*
 * Parcelable navigation arguments hold an optional EditableAddress that is null by default.
 * CREATOR comes from the separate AddressNewOrEditNavArgsCreator.
 */
package uk.co.ralvavio.nbrownapp.screens.address

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.raltevo.android.vhbuildertools.addressmodel.EditableAddress
import com.raltevo.android.vhbuildertools.address3.AddressNewOrEditNavArgsCreator

@Keep
data class AddressNewOrEditNavArgs(val editAddress: EditableAddress? = null ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The address goes through Java serialization, and a null address is written as null
        // instead of failing.
        parcel.writeSerializable(editAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressNewOrEditNavArgs> =
            AddressNewOrEditNavArgsCreator()
    }
}
