package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/click-to-collect: the parcel shop [fad] chosen for the bag
 * [basketId], the shop's name as [collectDate], its address and whether next-day collection was
 * chosen.
 */
data class AddressContainer(
    @SerializedName("cartId") val basketId: String? = null,
    @SerializedName("parcelShopId") val fad: String = "",
    @SerializedName("collectDate") val collectDate: String = "",
    @SerializedName("address") val address: AddressLines = AddressLines(),
    @SerializedName("isExpress") val isExpress: Boolean = false
) : Serializable {

    /** The name shown above the address: the parcel shop's name, sent as [collectDate]. */
    val recipientName: String
        get() = collectDate

    /** The address lines, the same as [address]. */
    val lines: AddressLines
        get() = address
}
