package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/click-to-collect: the parcel shop [fad] chosen for the bag
 * [basketId], the shop's name as [collectDate], its address and whether next-day collection was
 * chosen.
 */
data class AddressContainer(
    @c("cartId") val basketId: String? = null,
    @c("parcelShopId") val fad: String = "",
    @c("collectDate") val collectDate: String = "",
    @c("address") val address: AddressLines = AddressLines(),
    @c("isExpress") val isExpress: Boolean = false
) : Serializable {

    /** The name shown above the address: the parcel shop's name, sent as [collectDate]. */
    val recipientName: String
        get() = collectDate

    /** The address lines, the same as [address]. */
    val lines: AddressLines
        get() = address
}
