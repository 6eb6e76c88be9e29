package com.raltevo.android.vhbuildertools.addresses

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addressformat.AddressFormatType
import com.raltevo.android.vhbuildertools.address.AddressEntry

/**
 * One entry of the customer's address book in the legacy (View-based) address flow, as the
 * address-management-service sends it: the same five fields, in the same order, as the service's
 * add/update request (addressId, addressLabel, addressFormat, recipient, addressDetails). Gson reads
 * lists of it under these JSON names
 * ([uk.co.ralvavio.nbrownapp.network.repositories.address.AddressListType]).
 *
 * The account's own address comes without an id and has the ACCOUNT type; the entries the customer
 * added are DELIVERY addresses. The address book keys its entries by the id, which it reads as
 * [phoneNumber]; the other names some readers use are the properties below the constructor.
 */
open class EditableAddress(
    @field:SerializedName("addressId") val phoneNumber: String?,
    @field:SerializedName("addressLabel") open val addressLabel: String?,
    /** The postal format ([com.raltevo.android.vhbuildertools.addressformat.AddressFormat.format]). */
    @field:SerializedName("addressFormat") val addressFormat: String?,
    @field:SerializedName("recipient") val recipient: String?,
    @field:SerializedName("addressDetails") val addressDetails: AddressDetails2,
) : AddressEntry {
    override val details: AddressDetails2 get() = addressDetails

    open val addressId: String? get() = phoneNumber
    val recipientName: String? get() = recipient
    /** The label the customer gave the address ("address description" on the form). */
    val description: String? get() = addressLabel

    /** One of the customer's own delivery addresses in the book. */
    val default: Boolean get() = addressDetails.addressType == AddressFormatType.DELIVERY.value

    /** The account's own (billing) address, which the book lists beside the delivery ones. */
    val selected: Boolean get() = addressDetails.addressType == AddressFormatType.ACCOUNT.value

    /** Only entries the customer added (with an id, not the account address) can be edited. */
    val isEditable: Boolean get() = phoneNumber != null && !selected

    /** An entry can be opened for editing only with an id and a postcode. */
    fun isValid(): Boolean = !phoneNumber.isNullOrEmpty() && addressDetails.postcode.isNotBlank()

    override fun equals(other: Any?): Boolean =
        other is EditableAddress && other.javaClass == javaClass && other.phoneNumber == phoneNumber &&
            other.addressLabel == addressLabel && other.addressFormat == addressFormat &&
            other.recipient == recipient && other.addressDetails == addressDetails

    override fun hashCode(): Int =
        listOf(phoneNumber, addressLabel, addressFormat, recipient, addressDetails).hashCode()

    override fun toString(): String =
        "EditableAddress(addressId=$phoneNumber, addressLabel=$addressLabel, addressFormat=$addressFormat, " +
            "recipient=$recipient, addressDetails=$addressDetails)"
}
