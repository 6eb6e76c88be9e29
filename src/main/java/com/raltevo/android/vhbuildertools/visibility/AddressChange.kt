package com.raltevo.android.vhbuildertools.visibility

import com.raltevo.android.vhbuildertools.iy.Address
import java.io.Serializable

/**
 * isSelected is mutable yet part of equals and hashCode; don't change it while hashed.
 */
data class AddressChange(
    val id: String,
    var isSelected: Boolean,
    val recipient: String,
    val address: Address,
) : Serializable {
    /** The address book's names for [id], [recipient] and [address]. */
    constructor(phoneNumber: String, name: String, editableAddress: Address, isSelected: Boolean) : this(phoneNumber, isSelected, name, editableAddress)

    /** [recipient] and [address], under the names the bag's delivery summary reads. */
    fun getAddressText(): String = recipient
    @JvmName("addressEntry") fun getAddress(): Address = address

    companion object
}
