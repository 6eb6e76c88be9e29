/*
 * Describes a postal address exchanged as JSON. addressLine1, town, postCode and addressType are
 * required, and every other field may be null. The Json annotations map short keys such as
 * pafCountryCode, isPAFMatched and isTPA to longer property names. For Android parceling,
 * writeToParcel writes the fields in a fixed order, and the CREATOR from AddressDetailsCreator
 * must read them back in that same order and encoding.
 */
package uk.co.ralvavio.nbrownapp.account.data

import android.os.Parcel
import android.os.Parcelable
import com.raltevo.android.vhbuildertools.address.AddressDetailsCreator
import com.raltevo.android.vhbuildertools.address.AddressType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetails(
    @Json(name = "flatId")
    val flatId: String?,

    @Json(name = "houseNo")
    val houseNo: String?,

    @Json(name = "houseName")
    val houseName: String?,

    @Json(name = "addressLine1")
    val addressLine1: String,

    @Json(name = "addressLine2")
    val addressLine2: String?,

    @Json(name = "addressLine3")
    val addressLine3: String?,

    @Json(name = "town")
    val town: String,

    @Json(name = "county")
    val county: String?,

    @Json(name = "postCode")
    val postCode: String,

    @Json(name = "countryName")
    val countryName: String?,

    @Json(name = "countryIso")
    val countryIso: String?,

    @Json(name = "pafCountryCode")
    val postalAddressFileCountryCode: String?,

    @Json(name = "isPAFMatched")
    val isPostalAddressFileMatched: Boolean?,

    @Json(name = "addressType")
    val addressType: AddressType,

    @Json(name = "isTPA")
    val isThirdPartyAddress: Boolean?,

    @Json(name = "isDefaultDeliveryAddress")
    val isDefaultDeliveryAddress: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flatId)
        out.writeString(houseNo)
        out.writeString(houseName)
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(addressLine3)
        out.writeString(town)
        out.writeString(county)
        out.writeString(postCode)
        out.writeString(countryName)
        out.writeString(countryIso)
        out.writeString(postalAddressFileCountryCode)

        // A nullable Boolean is written as a presence flag and then the value: null takes one int
        // (0), true takes two (1, 1) and false takes (1, 0).
        if (isPostalAddressFileMatched == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPostalAddressFileMatched) 1 else 0)
        }
        // The enum is stored by its constant name, so renaming an AddressType constant changes
        // what is written and what must be read back.
        out.writeString(addressType.name)

        if (isThirdPartyAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isThirdPartyAddress) 1 else 0)
        }

        // isDefaultDeliveryAddress can still be null here despite its false default, since an
        // explicit null is kept, so it needs the same flag.
        if (isDefaultDeliveryAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDefaultDeliveryAddress) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = AddressDetailsCreator()
    }
}
